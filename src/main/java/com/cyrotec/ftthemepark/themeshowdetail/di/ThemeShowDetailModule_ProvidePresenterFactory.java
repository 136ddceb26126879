package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeShowDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view the module was constructed with.
 */
public final class ThemeShowDetailModule_ProvidePresenterFactory implements Factory<ThemeShowDetailContract.View> {
  private final ThemeShowDetailModule module;

  public ThemeShowDetailModule_ProvidePresenterFactory(ThemeShowDetailModule module) {
    this.module = module;
  }

  @Override
  public ThemeShowDetailContract.View get() {
    // Returns the instance the module captured. A null view passed to the module throws here, not
    // at construction.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThemeShowDetailContract.View> create(ThemeShowDetailModule module) {
    return new ThemeShowDetailModule_ProvidePresenterFactory(module);
  }
}
