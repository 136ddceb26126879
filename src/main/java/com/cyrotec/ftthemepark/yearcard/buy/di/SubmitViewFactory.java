/*
 * Supplies the purchase screen's view to Dagger by reading it from the module on each get call and
 * rejecting a null result.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitViewFactory implements Factory<YearCardBuyContract.BuyView> {
  private final SubmitYearCardModule module;

  public SubmitViewFactory(SubmitYearCardModule module) {
    this.module = module;
  }

  @Override
  public YearCardBuyContract.BuyView get() {
    // A null view passed to the module's constructor fails here with a NullPointerException
    // instead of reaching the consumer.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearCardBuyContract.BuyView> create(SubmitYearCardModule module) {
    return new SubmitViewFactory(module);
  }
}
