/*
 * Exposes the module's content ID as a Factory of Integer that the presenter factory can consume.
 */
package com.cyrotec.ftthemepark.toiletdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToiletDetailsModuleIntFactory implements Factory<Integer> {
  private final ToiletDetailsModule module;

  public ToiletDetailsModuleIntFactory(ToiletDetailsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // provideContentId returns a primitive int, which is boxed here, so this null check always
    // passes.
    return Preconditions.checkNotNull(
        module.provideContentId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ToiletDetailsModule module) {
    return new ToiletDetailsModuleIntFactory(module);
  }
}
