/*
 * Fills MyBookingActivity's presenter field from a Provider as a Dagger MembersInjector. create
 * wraps the given provider. injectMembers rejects a null activity and then assigns a fresh get()
 * result, so each injection asks the provider again. injectPresenter does the same assignment as a
 * static call but without the null check.
 */
package com.cyrotec.ftthemepark.booking.bookinglist;

import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookingActivityMembersInjector implements MembersInjector<MyBookingActivity> {
  private final Provider<BookingListPresenterImpl> presenterProvider;

  public MyBookingActivityMembersInjector(Provider<BookingListPresenterImpl> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBookingActivity> create(
      Provider<BookingListPresenterImpl> presenterProvider) {  
      return new MyBookingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBookingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyBookingActivity instance, Provider<BookingListPresenterImpl> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
