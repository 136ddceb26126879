/*
 * Dagger factory that supplies the project map contract View by delegating each get call to
 * ProjectMapModule.provideProjectMapView.
 */
package com.cyrotec.ftthemepark.map.pjmap.di;

import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<ProjectMapContract.View> {
  private final ProjectMapModule module;

  public ProvideViewFactory(ProjectMapModule module) {
    this.module = module;
  }

  public static Factory<ProjectMapContract.View> create(ProjectMapModule module) {
    return new ProvideViewFactory(module);
  }

  @Override public ProjectMapContract.View get() {
    // A null view from the module is rejected here. The factory keeps no instance, so each get
    // calls the module again.
    return Preconditions.checkNotNull(module.provideProjectMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
