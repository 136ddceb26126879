/*
 * Dagger Factory that supplies DeliFoodDetailModule's id. get() calls provideId() each time, and
 * the int is boxed to an Integer that can never be null.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliFoodDetailModuleProvideIdFactory implements Factory<Integer> {
  private final DeliFoodDetailModule module;

  public DeliFoodDetailModuleProvideIdFactory(DeliFoodDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(DeliFoodDetailModule module) {
    return new DeliFoodDetailModuleProvideIdFactory(module);
  }
}
