/*
 * Dagger members injector for BookingOrderActivity that fills the activity's presenter field with
 * a new value from the given provider on every injection.
 */
package com.cyrotec.ftthemepark.booking.bookingorder;

import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingOrderActivityInjector implements MembersInjector<BookingOrderActivity> {
  private final Provider<BookingOrderPresenter> presenterProvider;

  public BookingOrderActivityInjector(Provider<BookingOrderPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingOrderActivity> create(Provider<BookingOrderPresenter> presenterProvider) {  
      return new BookingOrderActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingOrderActivity instance) {  
    // A null activity is rejected before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * A static form of the same assignment for callers without an injector instance; it skips the
   * null check.
   */
  public static void injectPresenter(
      BookingOrderActivity instance, Provider<BookingOrderPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
