/*
 * Builds OrderDetailPresenterImpl for Dagger. Each get() asks its providers for a view and an
 * AlbumApi, constructs the presenter, and then passes it to the members injector.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenterImpl> {
  private final MembersInjector<OrderDetailPresenterImpl> membersInjector;

  private final Provider<OrderDetailContract.OrderDetailView> viewProvider;

  private final Provider<AlbumApi> repositoryProvider;

  public OrderDetailPresenterFactory(
      MembersInjector<OrderDetailPresenterImpl> membersInjector,
      Provider<OrderDetailContract.OrderDetailView> viewProvider,
      Provider<AlbumApi> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailPresenterImpl get() {
    // The order matters: the constructor runs first and sets the view's presenter, then
    // injectMembers calls initPresenter on the finished object. Every call returns a newly built
    // presenter rather than a cached one.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderDetailPresenterImpl(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<OrderDetailPresenterImpl> create(
      MembersInjector<OrderDetailPresenterImpl> membersInjector,
      Provider<OrderDetailContract.OrderDetailView> viewProvider,
      Provider<AlbumApi> repositoryProvider) {
    return new OrderDetailPresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
