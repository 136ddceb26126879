/*
 * Dagger factory that hands out the View stored in CardDetailModule.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.di;

import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDetailViewFactory implements Factory<CardDetailContract.View> {
  private final CardDetailModule module;

  public CardDetailViewFactory(CardDetailModule module) {
    this.module = module;
  }

  @Override
  public CardDetailContract.View get() {
    // Fails fast if the module was built with a null view, which the presenter's constructor would
    // reject anyway.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardDetailContract.View> create(CardDetailModule module) {
    return new CardDetailViewFactory(module);
  }
}
