/*
 * Factory that returns the view held by the module. Every get() yields the same object the module
 * was constructed with.
 */
package com.cyrotec.ftthemepark.toiletdetail.di;

import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToiletDetailsModuleViewFactory implements Factory<ToiletDetailsContract.View> {
  private final ToiletDetailsModule module;

  public ToiletDetailsModuleViewFactory(ToiletDetailsModule module) {
    this.module = module;
  }

  @Override
  public ToiletDetailsContract.View get() {
    // A null view passed to the module constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToiletDetailsContract.View> create(ToiletDetailsModule module) {
    return new ToiletDetailsModuleViewFactory(module);
  }
}
