/*
 * Completes a constructed BookingDetailPresenter by calling its attachToView, so the View receives
 * its presenter; a null instance is rejected with NullPointerException.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp;

import dagger.MembersInjector;

public final class BookingDetailPresenterMembersInjector
    implements MembersInjector<BookingDetailPresenter> {
  @Override
  public void injectMembers(BookingDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachToView();
  }

  public static MembersInjector<BookingDetailPresenter> create() {
    return new BookingDetailPresenterMembersInjector();
  }
}
