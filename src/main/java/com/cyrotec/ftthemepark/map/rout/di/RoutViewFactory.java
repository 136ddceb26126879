/*
 * Dagger-style factory that returns the view held by RoutMapModule and fails fast if that view is
 * null.
 */
package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.map.rout.mvp.RouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutViewFactory implements Factory<RouteContract.RouteView> {
  private final RoutMapModule module;

  public RoutViewFactory(RoutMapModule module) {
    this.module = module;
  }

  @Override
  public RouteContract.RouteView get() {
    // Each get call asks the module again, so nothing is cached in this factory itself.
    return Preconditions.checkNotNull(
        module.provideRouteMapView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteContract.RouteView> create(RoutMapModule module) {
    return new RoutViewFactory(module);
  }
}
