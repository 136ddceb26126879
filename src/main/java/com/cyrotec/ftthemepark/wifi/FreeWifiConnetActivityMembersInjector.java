/*
 * Supplies FreeWifiConnetActivity's presenter field from a Provider of ConnectPresenterImpl.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter writes the same field without that check; both call get() on every injection, so
 * whether the presenter is shared depends on the provider's scope.
 */
package com.cyrotec.ftthemepark.wifi;

import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeWifiConnetActivityMembersInjector
    implements MembersInjector<FreeWifiConnetActivity> {
  private final Provider<ConnectPresenterImpl> presenterProvider;

  public FreeWifiConnetActivityMembersInjector(Provider<ConnectPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeWifiConnetActivity> create(
      Provider<ConnectPresenterImpl> presenterProvider) {
    return new FreeWifiConnetActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeWifiConnetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FreeWifiConnetActivity instance,
      Provider<ConnectPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
