/*
 * Supplies a BookingTopicActivity with its presenter by taking one instance from the stored
 * provider and assigning it to the activity's presenterFactory field.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic;

import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingTopicActivityMembersInjector implements MembersInjector<BookingTopicActivity> {
  private final Provider<BookingTopicPresenter> presenterProvider;

  public BookingTopicActivityMembersInjector(Provider<BookingTopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingTopicActivity> create(Provider<BookingTopicPresenter> presenterProvider) {
    return new BookingTopicActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingTopicActivity instance) {
    // A null target is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterFactory = presenterProvider.get();
  }

  /**
   * Static form of the same assignment. It has no null check and reads from the provider passed
   * in, not from a stored one.
   */
  public static void injectPresenter(BookingTopicActivity instance, Provider<BookingTopicPresenter> presenterProvider) {
    instance.presenterFactory = presenterProvider.get();
  }
}
