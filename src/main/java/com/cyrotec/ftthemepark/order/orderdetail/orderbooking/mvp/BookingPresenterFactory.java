/*
 * Builds a BookingPresenter for the injector. Each get() call pulls the view and api from their
 * providers, constructs a new presenter, and then runs the members injector on it, which is how
 * the injected attachPresenter method gets called. The static create method is equivalent to
 * calling the constructor.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp;

import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingPresenterFactory implements Factory<BookingPresenter> {
  private final MembersInjector<BookingPresenter> membersInjector;
  private final Provider<OrderBookingContract.OrderBookingView> viewProvider;
  private final Provider<OrderDetailApi> apiProvider;

  public BookingPresenterFactory(
      MembersInjector<BookingPresenter> membersInjector,
      Provider<OrderBookingContract.OrderBookingView> viewProvider,
      Provider<OrderDetailApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookingPresenter get() {
    // Construction must come before member injection, because attachPresenter passes the finished
    // presenter to the view.
    return MembersInjectors.injectMembers(
        membersInjector, new BookingPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<BookingPresenter> create(
      MembersInjector<BookingPresenter> membersInjector,
      Provider<OrderBookingContract.OrderBookingView> viewProvider,
      Provider<OrderDetailApi> apiProvider) {
    return new BookingPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
