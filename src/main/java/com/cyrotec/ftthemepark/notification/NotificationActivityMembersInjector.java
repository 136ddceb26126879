/*
 * Sets NotificationActivity's presenter field from a provider each time injection runs, after
 * rejecting a null target.
 */
package com.cyrotec.ftthemepark.notification;

import com.cyrotec.ftthemepark.notification.presenter.NotificationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivityMembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationPresenterImpl> presenterProvider;

  public NotificationActivityMembersInjector(Provider<NotificationPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every injection, so the presenter is scoped only as far
    // as the provider's binding allows.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NotificationActivity> create(Provider<NotificationPresenterImpl> presenterProvider) {
    return new NotificationActivityMembersInjector(presenterProvider);
  }

  /**
   * Static form of the same field assignment, used by wiring code; unlike injectMembers, it does
   * not check for a null instance.
   */
  public static void injectPresenter(NotificationActivity instance, Provider<NotificationPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
