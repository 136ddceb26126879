/*
 * Puts a presenter from a Dagger Provider into the activity's presenter field. injectMembers
 * rejects a null activity, while the static injectPresenter does the same assignment without that
 * check. Each call asks the provider again, so whether the same presenter comes back depends on
 * how the provider is scoped.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingVoucherActivity_MembersInjector implements MembersInjector<BookingVoucherActivity> {
  private final Provider<BookingVoucherPresenter> presenterProvider;

  public BookingVoucherActivity_MembersInjector(
      Provider<BookingVoucherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingVoucherActivity> create(
      Provider<BookingVoucherPresenter> presenterProvider) {
    return new BookingVoucherActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingVoucherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, so the activity's presenter field must not be private.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BookingVoucherActivity instance,
      Provider<BookingVoucherPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
