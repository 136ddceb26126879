/*
 * Builds a new BookingFreePresenter on each get by pulling a view and an api from their providers
 * and passing them to the constructor. It then runs the members injector on the new object. When
 * that injector is BookingFreePresenterMembersFactory, this second step calls bindPresenter, so
 * the presenter is attached to its view before get returns.
 */
package com.cyrotec.ftthemepark.booking.bookingfree.presenter;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingFreePresenterFactory implements Factory<BookingFreePresenter> {
  private final MembersInjector<BookingFreePresenter> membersInjector;

  private final Provider<BookingFreeContract.BookingFreeContractView> viewProvider;

  private final Provider<BookingApi> apiProvider;

  public BookingFreePresenterFactory(
      MembersInjector<BookingFreePresenter> membersInjector,
      Provider<BookingFreeContract.BookingFreeContractView> viewProvider,
      Provider<BookingApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookingFreePresenter get() {
    // injectMembers returns the same instance it was given, after injecting it.
    return MembersInjectors.injectMembers(
        membersInjector, new BookingFreePresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<BookingFreePresenter> create(
      MembersInjector<BookingFreePresenter> membersInjector,
      Provider<BookingFreeContract.BookingFreeContractView> viewProvider,
      Provider<BookingApi> apiProvider) {
    return new BookingFreePresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
