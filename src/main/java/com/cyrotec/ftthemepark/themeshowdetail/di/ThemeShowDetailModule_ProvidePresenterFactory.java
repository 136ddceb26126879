/*
 * Binds ThemeDetailContract.ThemeDetailView to whatever the module returns from
 * provideThemeShowDetailView, and rejects a null result when get is called.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeShowDetailModule_ProvidePresenterFactory implements Factory<ThemeDetailContract.ThemeDetailView> {
  private final ThemeShowDetailModule module;

  public ThemeShowDetailModule_ProvidePresenterFactory(ThemeShowDetailModule module) {
    this.module = module;
  }

  @Override
  public ThemeDetailContract.ThemeDetailView get() {
    // The factory takes no dependencies, so the view comes only from state the module already
    // holds, and each get asks the module again.
    return Preconditions.checkNotNull(
        module.provideThemeShowDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThemeDetailContract.ThemeDetailView> create(ThemeShowDetailModule module) {
    return new ThemeShowDetailModule_ProvidePresenterFactory(module);
  }
}
