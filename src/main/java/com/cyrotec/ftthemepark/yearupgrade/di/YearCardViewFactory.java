/*
 * Dagger factory that returns the YearUpgradeContract view held by a YearCardModule. It asks the
 * module on each get call and throws a NullPointerException rather than returning null.
 */
package com.cyrotec.ftthemepark.yearupgrade.di;

import com.cyrotec.ftthemepark.yearupgrade.mvp.YearUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearCardViewFactory implements Factory<YearUpgradeContract.View> {
  private final YearCardModule module;

  public YearCardViewFactory(YearCardModule module) {
    this.module = module;
  }

  @Override
  public YearUpgradeContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearUpgradeContract.View> create(YearCardModule module) {
    return new YearCardViewFactory(module);
  }
}
