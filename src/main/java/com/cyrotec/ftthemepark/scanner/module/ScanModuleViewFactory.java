/*
 * Dagger factory that returns ScanModule's stored view on every get. It throws a
 * NullPointerException with the given message if the module was built with a null view.
 */
package com.cyrotec.ftthemepark.scanner.module;

import com.cyrotec.ftthemepark.scanner.mvp.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModuleViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  public ScanModuleViewFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    return Preconditions.checkNotNull(
        module.provideScanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.View> create(ScanModule module) {
    return new ScanModuleViewFactory(module);
  }
}
