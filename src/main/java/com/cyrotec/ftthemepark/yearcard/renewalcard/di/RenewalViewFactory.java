package com.cyrotec.ftthemepark.yearcard.renewalcard.di;

import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that returns the view held by RenewalCardModule. It checks on every get that
 * provideView did not return null.
 */
public final class RenewalViewFactory implements Factory<RenewalCardContract.ViewContract> {
  private final RenewalCardModule module;

  public RenewalViewFactory(RenewalCardModule module) {
    this.module = module;
  }

  @Override
  public RenewalCardContract.ViewContract get() {
    // A null result here means the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RenewalCardContract.ViewContract> create(RenewalCardModule module) {
    return new RenewalViewFactory(module);
  }
}
