/*
 * Hands out the view held by a RouteModule, so each request for RouteContract.View resolves to the
 * instance given to the module's constructor.
 */
package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.map.rout.mvp.RouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteViewFactory implements Factory<RouteContract.View> {
  private final RouteModule module;

  public RouteViewFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public RouteContract.View get() {
    // If the module was built with a null view, that null shows up here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRouteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteContract.View> create(RouteModule module) {
    return new RouteViewFactory(module);
  }
}
