/*
 * Completes a newly built presenter by calling attachToView, and rejects a null instance with a
 * NullPointerException before any call is made.
 */
package com.cyrotec.ftthemepark.booking.bookinglist.mvp;

import dagger.MembersInjector;

public final class BookingListPresenter_MembersInjector implements MembersInjector<BookingListPresenterImpl> {
  public BookingListPresenter_MembersInjector() {  }

  @Override
  public void injectMembers(BookingListPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.attachToView();
  }

  public static MembersInjector<BookingListPresenterImpl> create() {
    return new BookingListPresenter_MembersInjector();
  }
}
