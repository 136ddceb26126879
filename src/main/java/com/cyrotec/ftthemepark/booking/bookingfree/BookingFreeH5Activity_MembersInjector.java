/*
 * Puts a BookingFreePresenter into BookingFreeH5Activity's package-private presenter field, taking
 * a fresh value from the provider on every call.
 */
package com.cyrotec.ftthemepark.booking.bookingfree;

import com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingFreeH5Activity_MembersInjector implements MembersInjector<BookingFreeH5Activity> {
  private final Provider<BookingFreePresenter> presenterProvider;

  public BookingFreeH5Activity_MembersInjector(
      Provider<BookingFreePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingFreeH5Activity> create(
      Provider<BookingFreePresenter> presenterProvider) {
    return new BookingFreeH5Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingFreeH5Activity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for this single field; unlike injectMembers it does no null check, so a null
   * instance fails on the assignment.
   */
  public static void injectPresenter(BookingFreeH5Activity instance,
      Provider<BookingFreePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
