/*
 * Dagger factory that hands out the View stored in BindAccountModule; every get returns that same
 * reference.
 */
package com.cyrotec.ftthemepark.bindaccount.di;

import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAccountViewFactory implements Factory<BindAccountContract.View> {
  private final BindAccountModule module;

  public BindAccountViewFactory(BindAccountModule module) {
    this.module = module;
  }

  @Override
  public BindAccountContract.View get() {
    // A null view stored in the module fails here with a NullPointerException rather than reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideBindAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAccountContract.View> create(BindAccountModule module) {
    return new BindAccountViewFactory(module);
  }
}
