/*
 * Dagger factory that hands out the CollectionViewContract stored in CollectionModule, and rejects
 * null with a NullPointerException.
 */
package com.cyrotec.ftthemepark.collection.l;

import com.cyrotec.ftthemepark.collection.mvp.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory
    implements Factory<CollectionContract.CollectionViewContract> {
  private final CollectionModule module;

  public ProvideViewFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionViewContract get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionViewContract> create(
      CollectionModule module) {
    return new ProvideViewFactory(module);
  }
}
