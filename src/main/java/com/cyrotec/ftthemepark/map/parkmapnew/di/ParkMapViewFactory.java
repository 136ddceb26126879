/*
 * Supplies the park map view by calling the module's provideView on each get(). A null result is
 * rejected with a NullPointerException instead of being injected.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.di;

import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkMapViewFactory implements Factory<ParkMapContract.ParkMapView> {
  private final ParkMapModule module;

  public ParkMapViewFactory(ParkMapModule module) {
    this.module = module;
  }

  @Override
  public ParkMapContract.ParkMapView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ParkMapContract.ParkMapView> create(ParkMapModule module) {
    return new ParkMapViewFactory(module);
  }
}
