/*
 * Builds BookingTopicPresenter instances for Dagger. Each get call pulls a view and a BookingApi
 * from their providers, constructs the presenter, and then runs the members injector on it. That
 * last step invokes the presenter's @Inject attachView, so a presenter obtained here is already
 * registered with its view.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic.mvp;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingTopicPresenterFactory implements Factory<BookingTopicPresenter> {
  private final MembersInjector<BookingTopicPresenter> membersInjector;

  private final Provider<BookingTopicContract.BookingTopicViewContract> viewProvider;

  private final Provider<BookingApi> serviceProvider;

  public BookingTopicPresenterFactory(
      MembersInjector<BookingTopicPresenter> membersInjector,
      Provider<BookingTopicContract.BookingTopicViewContract> viewProvider,
      Provider<BookingApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BookingTopicPresenter get() {
    // Construction comes before member injection, so attachView runs on a presenter whose view
    // field is already set.
    return MembersInjectors.injectMembers(
        membersInjector, new BookingTopicPresenter(viewProvider.get(), serviceProvider.get()));
  }

  /**
   * Only wraps the three dependencies; nothing is resolved until get is called.
   */
  public static Factory<BookingTopicPresenter> create(
      MembersInjector<BookingTopicPresenter> membersInjector,
      Provider<BookingTopicContract.BookingTopicViewContract> viewProvider,
      Provider<BookingApi> serviceProvider) {
    return new BookingTopicPresenterFactory(membersInjector, viewProvider, serviceProvider);
  }
}
