/*
 * Completes a BookingOrderPresenter after construction by calling its attachView, which registers
 * the presenter with its view; a null instance raises NullPointerException instead.
 */
package com.cyrotec.ftthemepark.booking.bookingorder.mvp;

import dagger.MembersInjector;

public final class BookingOrderPresenter_MembersInjector implements MembersInjector<BookingOrderPresenter> {
  
  public BookingOrderPresenter_MembersInjector() {  }

  public static MembersInjector<BookingOrderPresenter> create() {
    return new BookingOrderPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BookingOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   instance.attachView();
  }
  
}
