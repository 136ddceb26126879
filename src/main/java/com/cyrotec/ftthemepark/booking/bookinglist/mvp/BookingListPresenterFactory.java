/*
 * Builds a BookingListPresenterImpl for Dagger on demand: get() takes a view and a BookingApi from
 * their providers, constructs the presenter with them, then passes the new instance through the
 * members injector before returning it.
 */
package com.cyrotec.ftthemepark.booking.bookinglist.mvp;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingListPresenterFactory implements Factory<BookingListPresenterImpl> {
  private final MembersInjector<BookingListPresenterImpl> membersInjector;

  private final Provider<BookingListContract.BookingListView> viewProvider;

  private final Provider<BookingApi> apiProvider;

  public BookingListPresenterFactory(
      MembersInjector<BookingListPresenterImpl> membersInjector,
      Provider<BookingListContract.BookingListView> viewProvider,
      Provider<BookingApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookingListPresenterImpl get() {
    // Construction comes before member injection because the injector works on a finished
    // instance. Each call creates a fresh presenter and asks both providers again, so any sharing
    // of view or API depends on those providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BookingListPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<BookingListPresenterImpl> create(
      MembersInjector<BookingListPresenterImpl> membersInjector,
      Provider<BookingListContract.BookingListView> viewProvider,
      Provider<BookingApi> apiProvider) {
    return new BookingListPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
