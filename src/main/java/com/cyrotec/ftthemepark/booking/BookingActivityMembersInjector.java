/*
 * Supplies a BookingActivity with its presenter: injectMembers takes one BookingPresenterImpl from
 * the provider and stores it in the activity's presenter field.
 */
package com.cyrotec.ftthemepark.booking;

import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingActivityMembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<BookingPresenterImpl> mvpPresenterProvider;
  
  public BookingActivityMembersInjector(Provider<BookingPresenterImpl> mvpPresenterProvider) {
    this.mvpPresenterProvider = mvpPresenterProvider;
  }
  
  public static MembersInjector<BookingActivity> create(
      Provider<BookingPresenterImpl> mvpPresenterProvider) {
    return new BookingActivityMembersInjector(mvpPresenterProvider);
  }
  
  @Override
  public void injectMembers(BookingActivity instance) {
    // A null activity is rejected up front; the static injectMvpPresenter makes the same
    // assignment without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether repeated injection shares one presenter
    // depends on the provider.
    instance.presenter = mvpPresenterProvider.get();
  }
  
  public static void injectMvpPresenter(BookingActivity instance,
      Provider<BookingPresenterImpl> mvpPresenterProvider) {
    instance.presenter = mvpPresenterProvider.get();
  }
}
