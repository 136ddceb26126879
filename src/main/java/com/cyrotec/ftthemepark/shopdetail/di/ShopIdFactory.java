/*
 * Supplies the module's shop id as an Integer. The int return value is autoboxed, so the null
 * check in get can never fail here.
 */
package com.cyrotec.ftthemepark.shopdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopIdFactory implements Factory<Integer> {
  private final ShopDetailModule module;

  public ShopIdFactory(ShopDetailModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideShopId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ShopDetailModule module) {
    return new ShopIdFactory(module);
  }
}
