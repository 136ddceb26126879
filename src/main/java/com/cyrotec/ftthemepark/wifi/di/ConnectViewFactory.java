/*
 * Provider that hands out the ConnectView the WifiModule was constructed with.
 */
package com.cyrotec.ftthemepark.wifi.di;

import com.cyrotec.ftthemepark.wifi.mvp.ConnectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectViewFactory implements Factory<ConnectContract.ConnectView> {
  private final WifiModule module;

  public ConnectViewFactory(WifiModule module) {
    this.module = module;
  }

  @Override
  public ConnectContract.ConnectView get() {
    // A module built with the WifiView constructor holds no ConnectView, so get throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideConnectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectContract.ConnectView> create(WifiModule module) {
    return new ConnectViewFactory(module);
  }
}
