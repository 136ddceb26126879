/*
 * Dagger factory that supplies the list view by asking the module for the instance the module was
 * constructed with. If the module returns null, get fails with the given message, so the module
 * must be created with a non-null view.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.di;

import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供激活年卡列表view实例化对象
 */

public final class CardActivateListModule_ProvideViewFactory implements Factory<CardActivateListContract.View> {
  private final CardActivateListModule module;

  public CardActivateListModule_ProvideViewFactory(CardActivateListModule module) {
    this.module = module;
  }

  @Override
  public CardActivateListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardActivateListContract.View> create(CardActivateListModule module) {
    return new CardActivateListModule_ProvideViewFactory(module);
  }
}
