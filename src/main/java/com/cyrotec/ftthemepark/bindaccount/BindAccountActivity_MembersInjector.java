/*
 * Injects BindAccountActivity's presenter field from a Dagger Provider, either through
 * injectMembers or through the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.bindaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountPresenter;

public final class BindAccountActivity_MembersInjector
    implements MembersInjector<BindAccountActivity> {
  private final Provider<BindAccountPresenter> presenterProvider;

  public BindAccountActivity_MembersInjector(Provider<BindAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindAccountActivity> create(
      Provider<BindAccountPresenter> presenterProvider) {
    return new BindAccountActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      BindAccountActivity instance, Provider<BindAccountPresenter> presenterProvider) {
    // Calls presenterProvider.get() each time; whether that gives a new or a shared presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(BindAccountActivity instance) {
    // A null instance fails at once with a descriptive NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
