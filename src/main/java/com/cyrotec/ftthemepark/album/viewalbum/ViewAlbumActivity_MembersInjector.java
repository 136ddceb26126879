/*
 * Fills the activity's presenter field from a Dagger Provider, either through injectMembers with a
 * null check or through the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.album.viewalbum;

import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAlbumActivity_MembersInjector implements MembersInjector<ViewAlbumActivity> {
  private final Provider<PhotoNotBuyPresenterImpl> presenterProvider;

  public ViewAlbumActivity_MembersInjector(Provider<PhotoNotBuyPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewAlbumActivity> create(
      Provider<PhotoNotBuyPresenterImpl> presenterProvider) {
    return new ViewAlbumActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewAlbumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ViewAlbumActivity instance, Provider<PhotoNotBuyPresenterImpl> presenterProvider) {
    // Unlike injectMembers, this has no null check of its own for the instance.
    instance.presenter = presenterProvider.get();
  }
}
