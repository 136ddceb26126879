/*
 * Factory that supplies the view bound in RentDetailModule by delegating to provideView. It
 * rejects a null result because the binding is not marked @Nullable.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.di;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<RentItemDetailContract.View> {
  private final RentDetailModule module;

  public ProvideViewFactory(RentDetailModule module) {
    this.module = module;
  }

  @Override
  public RentItemDetailContract.View get() {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module in a new factory.
   */
  public static Factory<RentItemDetailContract.View> create(RentDetailModule module) {
    return new ProvideViewFactory(module);
  }
}
