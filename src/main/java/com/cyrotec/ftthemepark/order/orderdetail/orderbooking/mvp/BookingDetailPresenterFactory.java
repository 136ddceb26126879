/*
 * Builds BookingDetailPresenter for Dagger. Each get() pulls the View and OrderDetailApi from
 * their providers and calls the constructor. It then passes the new instance through the members
 * injector, so attachToView runs before the presenter is returned. No instance is cached, so every
 * get() yields a fresh presenter.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp;

import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingDetailPresenterFactory implements Factory<BookingDetailPresenter> {
  private final MembersInjector<BookingDetailPresenter> membersInjector;

  private final Provider<BookingDetailContract.View> viewProvider;

  private final Provider<OrderDetailApi> apiProvider;

  public BookingDetailPresenterFactory(
      MembersInjector<BookingDetailPresenter> membersInjector,
      Provider<BookingDetailContract.View> viewProvider,
      Provider<OrderDetailApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookingDetailPresenter get() {
    // Injection follows construction because attachToView needs the fully built presenter to hand
    // to the View.
    return MembersInjectors.injectMembers(
        membersInjector, new BookingDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<BookingDetailPresenter> create(
      MembersInjector<BookingDetailPresenter> membersInjector,
      Provider<BookingDetailContract.View> viewProvider,
      Provider<OrderDetailApi> apiProvider) {
    return new BookingDetailPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
