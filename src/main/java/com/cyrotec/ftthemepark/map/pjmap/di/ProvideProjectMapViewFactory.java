/*
 * Dagger Factory that returns the View held by ProjectMapModule. get() rejects a null view with a
 * NullPointerException carrying the shown message, so a module built with a null view fails at
 * injection time, not later in the presenter.
 */
package com.cyrotec.ftthemepark.map.pjmap.di;

import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideProjectMapViewFactory implements Factory<ProjectMapContract.View> {
  private final ProjectMapModule module;

  public ProvideProjectMapViewFactory(ProjectMapModule module) {
    this.module = module;
  }

  @Override
  public ProjectMapContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProjectMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectMapContract.View> create(ProjectMapModule module) {
    return new ProvideProjectMapViewFactory(module);
  }
}
