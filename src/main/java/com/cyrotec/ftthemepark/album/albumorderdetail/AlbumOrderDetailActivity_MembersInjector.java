/*
 * Sets the presenter field of an AlbumOrderDetailActivity from a provider. injectMembers checks
 * the instance first, while the static injectPresenter assigns without that check. Each call asks
 * the provider again, so whether the activity gets a shared or a fresh presenter depends on the
 * provider.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail;

import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumOrderDetailActivity_MembersInjector implements MembersInjector<AlbumOrderDetailActivity> {
  private final Provider<AlbumOrderDetailPresenter> presenterProvider;

  public AlbumOrderDetailActivity_MembersInjector(Provider<AlbumOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlbumOrderDetailActivity> create(
      Provider<AlbumOrderDetailPresenter> presenterProvider) {
    return new AlbumOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlbumOrderDetailActivity instance) {
    // A null activity fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AlbumOrderDetailActivity instance, Provider<AlbumOrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
