/*
 * Supplies FreeWifiActivity's presenter field from a Provider of WifiPresenterImpl. injectMembers
 * rejects a null activity with a NullPointerException, while the static injectPresenter assigns
 * without that check; both call get() on every injection, so whether the presenter is shared
 * depends on the provider's scope.
 */
package com.cyrotec.ftthemepark.wifi;

import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeWifiActivityMembersInjector
    implements MembersInjector<FreeWifiActivity> {
  private final Provider<WifiPresenterImpl> presenterProvider;

  public FreeWifiActivityMembersInjector(Provider<WifiPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeWifiActivity> create(
      Provider<WifiPresenterImpl> presenterProvider) {
    return new FreeWifiActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeWifiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FreeWifiActivity instance,
      Provider<WifiPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
