/*
 * Dagger factory that produces the card-info screen's view by asking
 * YearCardActivateModule.provideCardInfoView for it on every get call.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardInfoViewFactory implements Factory<CardInfoContract.CardInfoView> {
  private final YearCardActivateModule module;

  public CardInfoViewFactory(YearCardActivateModule module) {
    this.module = module;
  }

  @Override
  public CardInfoContract.CardInfoView get() {
    // Dagger's checkNotNull throws with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCardInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardInfoContract.CardInfoView> create(YearCardActivateModule module) {
    return new CardInfoViewFactory(module);
  }
}
