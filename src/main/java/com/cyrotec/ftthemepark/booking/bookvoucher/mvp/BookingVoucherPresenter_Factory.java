/*
 * Builds a presenter on every get by taking the view and BookingApi from their providers, calling
 * the constructor, and then running the members injector, which calls the @Inject attachView
 * method. Nothing is cached here, so each get returns a new presenter.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher.mvp;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingVoucherPresenter_Factory implements Factory<BookingVoucherPresenter> {
  private final MembersInjector<BookingVoucherPresenter> membersInjector;

  private final Provider<BookingVoucherContract.View> viewProvider;

  private final Provider<BookingApi> serviceProvider;

  public BookingVoucherPresenter_Factory(
      MembersInjector<BookingVoucherPresenter> membersInjector,
      Provider<BookingVoucherContract.View> viewProvider,
      Provider<BookingApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BookingVoucherPresenter get() {
    // Construction comes before member injection, so attachView runs on a presenter whose view is
    // already set.
    return MembersInjectors.injectMembers(
        membersInjector, new BookingVoucherPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<BookingVoucherPresenter> create(
      MembersInjector<BookingVoucherPresenter> membersInjector,
      Provider<BookingVoucherContract.View> viewProvider,
      Provider<BookingApi> serviceProvider) {
    return new BookingVoucherPresenter_Factory(membersInjector, viewProvider, serviceProvider);
  }
}
