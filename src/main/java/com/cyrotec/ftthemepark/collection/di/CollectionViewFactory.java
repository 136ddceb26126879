/*
 * Hands out the module's collection view each time get is called and refuses a null.
 */
package com.cyrotec.ftthemepark.collection.di;

import com.cyrotec.ftthemepark.collection.mvp.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionViewFactory implements Factory<CollectionContract.CollectionViewContract> {
  private final CollectionModule module;

  public CollectionViewFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionViewContract get() {
    // Fails only if a null view was passed to the module's constructor, and otherwise returns the
    // same object on every call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionViewContract> create(CollectionModule module) {
    return new CollectionViewFactory(module);
  }
}
