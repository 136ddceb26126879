/*
 * Builds BookingPresenterImpl instances for dependency injection. Each get call pulls a view and
 * an api from their providers, constructs a new presenter, then runs the members injector so
 * attachToView executes before the instance is returned. The static create method wraps the three
 * dependencies into a factory.
 */
package com.cyrotec.ftthemepark.booking.mvp;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingPresenterImpl_Factory implements Factory<BookingPresenterImpl> {
  private final MembersInjector<BookingPresenterImpl> bookingPresenterMembersInjector;

  private final Provider<BookingContract.BookingView> viewProvider;

  private final Provider<BookingApi> apiProvider;

  public BookingPresenterImpl_Factory(
      MembersInjector<BookingPresenterImpl> bookingPresenterMembersInjector,
      Provider<BookingContract.BookingView> viewProvider,
      Provider<BookingApi> apiProvider) {
    this.bookingPresenterMembersInjector = bookingPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookingPresenterImpl get() {
    // Construction comes first and members injection second, so the view already holds this
    // presenter when get returns. Every call yields a fresh instance; nothing is cached.
    return MembersInjectors.injectMembers(
        bookingPresenterMembersInjector,
        new BookingPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<BookingPresenterImpl> create(
      MembersInjector<BookingPresenterImpl> bookingPresenterMembersInjector,
      Provider<BookingContract.BookingView> viewProvider,
      Provider<BookingApi> apiProvider) {
    return new BookingPresenterImpl_Factory(bookingPresenterMembersInjector, viewProvider, apiProvider);
  }
}
