/*
 * Builds AlbumOrderDetailPresenter instances on demand. get takes a view and an AlbumApi from the
 * providers, calls the constructor, then runs the members injector on the new object before
 * returning it. The injector step is what calls initView, so a presenter built with the
 * constructor alone skips that step.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail.presenter;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumOrderDetailPresenter_Factory implements Factory<AlbumOrderDetailPresenter> {
  private final MembersInjector<AlbumOrderDetailPresenter> membersInjector;

  private final Provider<AlbumOrderDetailContract.View> viewProvider;
  private final Provider<AlbumApi> apiServiceProvider;

  public AlbumOrderDetailPresenter_Factory(
      MembersInjector<AlbumOrderDetailPresenter> membersInjector,
      Provider<AlbumOrderDetailContract.View> viewProvider, Provider<AlbumApi> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AlbumOrderDetailPresenter get() {
    // Each get builds a new presenter and asks both providers again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AlbumOrderDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AlbumOrderDetailPresenter> create(
      MembersInjector<AlbumOrderDetailPresenter> membersInjector,
      Provider<AlbumOrderDetailContract.View> viewProvider, Provider<AlbumApi> apiServiceProvider) {
    return new AlbumOrderDetailPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
