/*
 * Factory that returns the view the module was built with, and refuses to hand out null.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeShowDetailViewFactory implements Factory<ThemeDetailContract.ThemeDetailView> {
  private final ThemeShowDetailModule module;

  public ThemeShowDetailViewFactory(ThemeShowDetailModule module) {
    this.module = module;
  }

  @Override
  public ThemeDetailContract.ThemeDetailView get() {
    // Calls the module on every get, so it keeps returning the same view object the module was
    // given.
    return Preconditions.checkNotNull(
        module.provideThemeShowDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThemeDetailContract.ThemeDetailView> create(ThemeShowDetailModule module) {
    return new ThemeShowDetailViewFactory(module);
  }
}
