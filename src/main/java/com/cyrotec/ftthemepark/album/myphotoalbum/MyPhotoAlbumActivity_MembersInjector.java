/*
 * Injects the presenter into MyPhotoAlbumActivity: the injector holds a Provider, and each
 * injectMembers or injectPresenter call assigns whatever that provider returns to the activity's
 * presenter field.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPhotoAlbumActivity_MembersInjector implements MembersInjector<MyPhotoAlbumActivity> {
  private final Provider<AlbumPresenterImpl> presenterProvider;

  public MyPhotoAlbumActivity_MembersInjector(Provider<AlbumPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPhotoAlbumActivity> create(
      Provider<AlbumPresenterImpl> presenterProvider) {
    return new MyPhotoAlbumActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      MyPhotoAlbumActivity instance, Provider<AlbumPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(MyPhotoAlbumActivity instance) {
    // A null activity fails here with an explicit message instead of at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
