/*
 * Performs BookingPresenterImpl's method injection. injectMembers throws NullPointerException for
 * a null instance, and otherwise calls the @Inject-annotated attachToView, linking the presenter
 * to its view.
 */
package com.cyrotec.ftthemepark.booking.mvp;

import dagger.MembersInjector;

public final class BookingPresenterImpl_MembersInjector implements MembersInjector<BookingPresenterImpl> {
  public BookingPresenterImpl_MembersInjector() { }

  @Override
  public void injectMembers(BookingPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachToView();
  }

  public static MembersInjector<BookingPresenterImpl> create() {
    return new BookingPresenterImpl_MembersInjector();
  }
}
