/*
 * Dagger factory that hands out the PromptViewContract stored in CollectionModule. It has no
 * fallback when the module holds none.
 */
package com.cyrotec.ftthemepark.collection.l;

import com.cyrotec.ftthemepark.collection.mvp.PromptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCallbackFactory
    implements Factory<PromptContract.PromptViewContract> {
  private final CollectionModule module;

  public ProvideCallbackFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public PromptContract.PromptViewContract get() {
    return Preconditions.checkNotNull(
        module.provideCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromptContract.PromptViewContract> create(
      CollectionModule module) {
    return new ProvideCallbackFactory(module);
  }
}
