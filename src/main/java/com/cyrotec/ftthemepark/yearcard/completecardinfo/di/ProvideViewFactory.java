/*
 * Returns the module's ActivateView and fails with a NullPointerException when the module was
 * built with the upload-view constructor, which leaves the activate view unset.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivateCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<ActivateCardContract.ActivateView> {
  private final YearCardActivateModule module;

  public ProvideViewFactory(YearCardActivateModule module) {
    this.module = module;
  }

  @Override
  public ActivateCardContract.ActivateView get() {
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivateCardContract.ActivateView> create(YearCardActivateModule module) {
    return new ProvideViewFactory(module);
  }
}
