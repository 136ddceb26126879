/*
 * Performs the presenter's method injection by calling attachView, which hands the presenter to
 * its view. A null instance is rejected with an explicit message.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic.mvp;

import dagger.MembersInjector;

public final class BookingTopicPresenterMembersInjector implements MembersInjector<BookingTopicPresenter> {
  public BookingTopicPresenterMembersInjector() {  
  }

  @Override
  public void injectMembers(BookingTopicPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<BookingTopicPresenter> create() {
    return new BookingTopicPresenterMembersInjector();
  }
}
