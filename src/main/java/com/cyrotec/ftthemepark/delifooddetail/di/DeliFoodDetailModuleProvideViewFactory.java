/*
 * Dagger Factory that hands out the view contract stored in DeliFoodDetailModule.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliFoodDetailModuleProvideViewFactory
    implements Factory<DeliFoodDetailContract.DeliFoodDetailViewContract> {
  private final DeliFoodDetailModule module;

  public DeliFoodDetailModuleProvideViewFactory(DeliFoodDetailModule module) {
    this.module = module;
  }

  @Override
  public DeliFoodDetailContract.DeliFoodDetailViewContract get() {
    // If the module was built with a null view, this throws a NullPointerException with the given
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliFoodDetailContract.DeliFoodDetailViewContract> create(
      DeliFoodDetailModule module) {
    return new DeliFoodDetailModuleProvideViewFactory(module);
  }
}
