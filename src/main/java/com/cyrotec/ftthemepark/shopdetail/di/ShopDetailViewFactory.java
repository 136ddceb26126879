/*
 * Supplies the View instance held by ShopDetailModule. On every get it checks that the module did
 * not return null and throws a NullPointerException if it did.
 */
package com.cyrotec.ftthemepark.shopdetail.di;

import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailViewFactory implements Factory<ShopDetailContract.View> {
  private final ShopDetailModule module;

  public ShopDetailViewFactory(ShopDetailModule module) {
    this.module = module;
  }

  @Override
  public ShopDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDetailContract.View> create(ShopDetailModule module) {
    return new ShopDetailViewFactory(module);
  }
}
