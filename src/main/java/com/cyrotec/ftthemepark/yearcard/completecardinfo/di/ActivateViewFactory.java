/*
 * Dagger factory that produces the activation screen's view by asking
 * YearCardActivateModule.provideActivateView for it on every get call.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateViewFactory implements Factory<ActivateContract.ActivateView> {
  private final YearCardActivateModule module;

  public ActivateViewFactory(YearCardActivateModule module) {
    this.module = module;
  }

  @Override
  public ActivateContract.ActivateView get() {
    // Dagger's checkNotNull throws with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideActivateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivateContract.ActivateView> create(YearCardActivateModule module) {
    return new ActivateViewFactory(module);
  }
}
