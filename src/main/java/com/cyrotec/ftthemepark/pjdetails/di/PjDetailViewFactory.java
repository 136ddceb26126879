/*
 * Dagger factory that returns the view held by PjDetailModule. A null view raises a
 * NullPointerException instead of being returned.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PjDetailViewFactory implements Factory<PjDetailContract.View> {
  private final PjDetailModule module;

  public PjDetailViewFactory(PjDetailModule module) {
    this.module = module;
  }

  @Override
  public PjDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PjDetailContract.View> create(PjDetailModule module) {
    return new PjDetailViewFactory(module);
  }
}
