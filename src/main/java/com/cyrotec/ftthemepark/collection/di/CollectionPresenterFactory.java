/*
 * Hands out the module's prompt view each time get is called and refuses a null.
 */
package com.cyrotec.ftthemepark.collection.di;

import com.cyrotec.ftthemepark.collection.mvp.PromptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionPresenterFactory implements Factory<PromptContract.PromptViewContract> {
  private final CollectionModule module;

  public CollectionPresenterFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public PromptContract.PromptViewContract get() {
    // With a module from the one-argument constructor this throws on every call, since the stored
    // value never changes.
    return Preconditions.checkNotNull(
            module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromptContract.PromptViewContract> create(CollectionModule module) {
    return new CollectionPresenterFactory(module);
  }
}
