/*
 * Supplies the module's perform id to Dagger as an Integer, calling the module again on every get.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeShowDetailModule_ProvidePerformIdFactory implements Factory<Integer> {
  private final ThemeShowDetailModule module;

  public ThemeShowDetailModule_ProvidePerformIdFactory(ThemeShowDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Integer.valueOf turns the module's value into the boxed Integer that this Factory<Integer>
    // must return, and checkNotNull throws a NullPointerException with the given message if that
    // result is null.
    return Preconditions.checkNotNull(
        Integer.valueOf(module.providePerformId()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ThemeShowDetailModule module) {
    return new ThemeShowDetailModule_ProvidePerformIdFactory(module);
  }
}
