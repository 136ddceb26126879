package com.cyrotec.ftthemepark.wifi.mvp;

import com.cyrotec.ftthemepark.wifi.api.WifiApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new WifiPresenterImpl on each get call from the view and API providers, then runs the
 * members injector. The returned presenter is therefore already attached to its view.
 */
public final class WifiPresenterImpl_Factory implements Factory<WifiPresenterImpl> {
  private final MembersInjector<WifiPresenterImpl> wifiPresenterImplMembersInjector;
  private final Provider<WifiContract.WifiView> viewProvider;
  private final Provider<WifiApiService> apiProvider;

  public WifiPresenterImpl_Factory(
      MembersInjector<WifiPresenterImpl> wifiPresenterImplMembersInjector,
      Provider<WifiContract.WifiView> viewProvider,
      Provider<WifiApiService> apiProvider) {
    this.wifiPresenterImplMembersInjector = wifiPresenterImplMembersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WifiPresenterImpl get() {
    // Construction must come before injectMembers. The injector needs the finished instance to
    // call attachToView on.
    return MembersInjectors.injectMembers(
        wifiPresenterImplMembersInjector,
        new WifiPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Static entry point; it does the same as calling the constructor with these three arguments.
   */
  public static Factory<WifiPresenterImpl> create(
      MembersInjector<WifiPresenterImpl> wifiPresenterImplMembersInjector,
      Provider<WifiContract.WifiView> viewProvider,
      Provider<WifiApiService> apiProvider) {
    return new WifiPresenterImpl_Factory(
        wifiPresenterImplMembersInjector, viewProvider, apiProvider);
  }
}
