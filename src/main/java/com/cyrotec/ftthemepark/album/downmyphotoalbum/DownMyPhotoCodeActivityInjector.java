/*
 * Sets a DownMyPhotoCodeActivity's presenter field from a Provider of PhotoDetailPresenterImpl,
 * through injectMembers on an instance made by create or through the static injectPresenter.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownMyPhotoCodeActivityInjector
    implements MembersInjector<DownMyPhotoCodeActivity> {
  private final Provider<PhotoDetailPresenterImpl> provider;

  public DownMyPhotoCodeActivityInjector(Provider<PhotoDetailPresenterImpl> provider) {
    this.provider = provider;
  }

  public static MembersInjector<DownMyPhotoCodeActivity> create(
      Provider<PhotoDetailPresenterImpl> provider) {
    return new DownMyPhotoCodeActivityInjector(provider);
  }

  @Override
  public void injectMembers(DownMyPhotoCodeActivity instance) {
    // A null target gets an explicit NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Skips the null check, so a null instance fails only at the field write, after get has run.
   */
  public static void injectPresenter(
      DownMyPhotoCodeActivity instance, Provider<PhotoDetailPresenterImpl> provider) {
    instance.presenter = provider.get();
  }
}
