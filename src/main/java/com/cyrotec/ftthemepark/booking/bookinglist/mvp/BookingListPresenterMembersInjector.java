/*
 * Finishes a presenter after construction by calling its bindViewPresenter method, the only member
 * step this injector performs.
 */
package com.cyrotec.ftthemepark.booking.bookinglist.mvp;

import dagger.MembersInjector;

public final class BookingListPresenterMembersInjector
    implements MembersInjector<BookingListPresenterImpl> {
  public BookingListPresenterMembersInjector() {}

  public static MembersInjector<BookingListPresenterImpl> create() {
    return new BookingListPresenterMembersInjector();
  }

  @Override
  public void injectMembers(BookingListPresenterImpl instance) {
    // A null instance fails here with NullPointerException, so bindViewPresenter is never reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindViewPresenter();
  }
}
