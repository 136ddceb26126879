/*
 * Builds a BookingOrderPresenter on each get(). It takes a fresh value from the view and
 * BookingApi providers, calls the constructor, then hands the object to
 * MembersInjectors.injectMembers so the members injector can run attachView. Construction and
 * member injection therefore happen in that order, and every call yields a new presenter.
 */
package com.cyrotec.ftthemepark.booking.bookingorder.mvp;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingOrderPresenter_Factory implements Factory<BookingOrderPresenter> {
  private final MembersInjector<BookingOrderPresenter> membersInjector;

  private final Provider<BookingOrderContract.BookingOrderViewContract> viewProvider;

  private final Provider<BookingApi> bookingApiProvider;

  public BookingOrderPresenter_Factory(
      MembersInjector<BookingOrderPresenter> membersInjector,
      Provider<BookingOrderContract.BookingOrderViewContract> viewProvider,
      Provider<BookingApi> bookingApiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.bookingApiProvider = bookingApiProvider;
  }

  @Override
  public BookingOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new BookingOrderPresenter(viewProvider.get(), bookingApiProvider.get()));
  }

  public static Factory<BookingOrderPresenter> create(
      MembersInjector<BookingOrderPresenter> membersInjector,
      Provider<BookingOrderContract.BookingOrderViewContract> viewProvider,
      Provider<BookingApi> bookingApiProvider) {
    // Only stores the three arguments; no provider is queried until get().
    return new BookingOrderPresenter_Factory(membersInjector, viewProvider, bookingApiProvider);
  }
}
