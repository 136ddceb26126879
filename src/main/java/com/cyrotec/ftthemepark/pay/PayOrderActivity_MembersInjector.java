/*
 * Fills PayOrderActivity's presenter field with a PayPresenter taken from the given Provider. Each
 * call takes a fresh get() from the provider, so whether it is the same presenter each time
 * depends on how that provider is scoped.
 */
package com.cyrotec.ftthemepark.pay;

import com.cyrotec.ftthemepark.pay.mvp.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderActivity_MembersInjector
    implements MembersInjector<PayOrderActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public PayOrderActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayOrderActivity> create(
      Provider<PayPresenter> presenterProvider) {
    return new PayOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
    // A null activity is rejected here; the static injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PayOrderActivity instance,
      Provider<PayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
