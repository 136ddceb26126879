/*
 * Performs member injection for BookingFreePresenter, which here means calling bindPresenter on an
 * already constructed instance. A null instance is rejected with NullPointerException.
 */
package com.cyrotec.ftthemepark.booking.bookingfree.presenter;

import dagger.MembersInjector;

public final class BookingFreePresenterMembersFactory
    implements MembersInjector<BookingFreePresenter> {
  @Override
  public void injectMembers(BookingFreePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenter();
  }

  /**
   * The injector holds no state, so every instance created here behaves the same.
   */
  public static MembersInjector<BookingFreePresenter> create() {
    return new BookingFreePresenterMembersFactory();
  }
}
