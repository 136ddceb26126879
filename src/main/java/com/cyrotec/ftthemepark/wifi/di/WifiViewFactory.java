/*
 * Provider that hands out the WifiView the WifiModule was constructed with.
 */
package com.cyrotec.ftthemepark.wifi.di;

import com.cyrotec.ftthemepark.wifi.mvp.WifiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiViewFactory implements Factory<WifiContract.WifiView> {
  private final WifiModule module;

  public WifiViewFactory(WifiModule module) {
    this.module = module;
  }

  @Override
  public WifiContract.WifiView get() {
    // A module built with the ConnectView constructor holds no WifiView, so get throws here.
    return Preconditions.checkNotNull(
        module.provideWifiView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiContract.WifiView> create(WifiModule module) {
    return new WifiViewFactory(module);
  }
}
