/*
 * Supplies NotificationPresenterImpl instances for Dagger: each get call builds a new presenter
 * from the FeedBackApi the provider returns, then passes it through the members injector before
 * handing it back. create is a static shortcut to the constructor.
 */
package com.cyrotec.ftthemepark.notification.presenter;

import com.cyrotec.ftthemepark.notification.feedback.FeedBackApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationPresenterImpl_Factory implements Factory<NotificationPresenterImpl> {
  private final MembersInjector<NotificationPresenterImpl> membersInjector;
  private final Provider<FeedBackApi> serviceProvider;

  public NotificationPresenterImpl_Factory(
      MembersInjector<NotificationPresenterImpl> membersInjector,
      Provider<FeedBackApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationPresenterImpl get() {
    // The provider is asked once per get, so each presenter holds whatever FeedBackApi it yields
    // then, and injection runs only after construction.
    return MembersInjectors.injectMembers(
        membersInjector, new NotificationPresenterImpl(serviceProvider.get()));
  }

  public static Factory<NotificationPresenterImpl> create(
      MembersInjector<NotificationPresenterImpl> membersInjector,
      Provider<FeedBackApi> serviceProvider) {
    return new NotificationPresenterImpl_Factory(membersInjector, serviceProvider);
  }
}
