/*
 * Sets WelcomeActivity's presenter field from a Dagger Provider, either through an injector
 * instance or the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.start.welcome;

import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomePresenter> presenterProvider;

  public WelcomeActivityMembersInjector(Provider<WelcomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Only this path rejects a null activity; injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter comes back depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WelcomeActivity instance, Provider<WelcomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
