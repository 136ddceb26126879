/*
 * Builds a fresh BookingListPresenterImpl on every get call from the view and api providers. It
 * then hands the instance to the members injector, so the presenter is attached to its view before
 * it is returned.
 */
package com.cyrotec.ftthemepark.booking.bookinglist.mvp;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingListPresenter_Factory implements Factory<BookingListPresenterImpl> {
  private final MembersInjector<BookingListPresenterImpl> membersInjector;
  private final Provider<BookingListContract.BookingListView> viewProvider;
  private final Provider<BookingApi> modelProvider;

  public BookingListPresenter_Factory(MembersInjector<BookingListPresenterImpl> membersInjector,
      Provider<BookingListContract.BookingListView> viewProvider,
      Provider<BookingApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookingListPresenterImpl get() {
    // Construction must come first, because the injector calls attachToView, which passes this new
    // instance to view.setPresenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BookingListPresenterImpl(viewProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry that only wraps the three dependencies; nothing is resolved until get is called.
   */
  public static Factory<BookingListPresenterImpl> create(
      MembersInjector<BookingListPresenterImpl> membersInjector,
      Provider<BookingListContract.BookingListView> viewProvider,
      Provider<BookingApi> modelProvider) {
    return new BookingListPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
