/*
 * Supplies CardActivateListContract.View by calling the module's provideView on every get and
 * rejecting a null result with a NullPointerException.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.di;

import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivateListViewFactory implements Factory<CardActivateListContract.View> {
  private final CardActivateListModule module;

  public CardActivateListViewFactory(CardActivateListModule module) {
    this.module = module;
  }

  @Override
  public CardActivateListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; the factory holds no state beyond the module.
   */
  public static Factory<CardActivateListContract.View> create(CardActivateListModule module) {
    return new CardActivateListViewFactory(module);
  }
}
