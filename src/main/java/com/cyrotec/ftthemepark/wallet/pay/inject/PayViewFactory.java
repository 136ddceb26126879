/*
 * Dagger factory that returns the view PayModule was built with. Its get throws a
 * NullPointerException when that view is null, so the module must be given a non-null view.
 */
package com.cyrotec.ftthemepark.wallet.pay.inject;

import com.cyrotec.ftthemepark.wallet.pay.mvp.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayViewFactory(module);
  }
}
