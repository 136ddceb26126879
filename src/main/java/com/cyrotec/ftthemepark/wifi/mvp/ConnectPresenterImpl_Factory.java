/*
 * Builds a new ConnectPresenterImpl on each get call. It takes the view and API from their
 * providers, then runs the members injector on the instance, so attachToView has already linked
 * the presenter to its view when it is returned.
 */
package com.cyrotec.ftthemepark.wifi.mvp;

import com.cyrotec.ftthemepark.wifi.api.WifiApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConnectPresenterImpl_Factory implements Factory<ConnectPresenterImpl> {
  private final MembersInjector<ConnectPresenterImpl> connectPresenterImplMembersInjector;
  private final Provider<ConnectContract.ConnectView> viewProvider;
  private final Provider<WifiApiService> apiProvider;

  public ConnectPresenterImpl_Factory(
      MembersInjector<ConnectPresenterImpl> connectPresenterImplMembersInjector,
      Provider<ConnectContract.ConnectView> viewProvider,
      Provider<WifiApiService> apiProvider) {
    this.connectPresenterImplMembersInjector = connectPresenterImplMembersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConnectPresenterImpl get() {
    // The constructor runs first and injectMembers second. Injection needs an existing instance,
    // and returning before injection would leave the view without a presenter.
    return MembersInjectors.injectMembers(
        connectPresenterImplMembersInjector,
        new ConnectPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Static entry point; it does the same as calling the constructor with these three arguments.
   */
  public static Factory<ConnectPresenterImpl> create(
      MembersInjector<ConnectPresenterImpl> connectPresenterImplMembersInjector,
      Provider<ConnectContract.ConnectView> viewProvider,
      Provider<WifiApiService> apiProvider) {
    return new ConnectPresenterImpl_Factory(
        connectPresenterImplMembersInjector, viewProvider, apiProvider);
  }
}
