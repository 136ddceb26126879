/*
 * Sets a DownMyPhotoAlbumActivity's presenter field from a Provider of DownMyPhotoPresenterImpl,
 * either through injectMembers on an instance built by create or through the static
 * injectPresenter.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownMyPhotoAlbumActivityInjector
    implements MembersInjector<DownMyPhotoAlbumActivity> {
  private final Provider<DownMyPhotoPresenterImpl> provider;

  public DownMyPhotoAlbumActivityInjector(Provider<DownMyPhotoPresenterImpl> provider) {
    this.provider = provider;
  }

  public static MembersInjector<DownMyPhotoAlbumActivity> create(
      Provider<DownMyPhotoPresenterImpl> provider) {
    return new DownMyPhotoAlbumActivityInjector(provider);
  }

  @Override
  public void injectMembers(DownMyPhotoAlbumActivity instance) {
    // A null target gets an explicit NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * No null check here: a null instance fails at the field write, after get has already run.
   */
  public static void injectPresenter(
      DownMyPhotoAlbumActivity instance, Provider<DownMyPhotoPresenterImpl> provider) {
    instance.presenter = provider.get();
  }
}
