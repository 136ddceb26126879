/*
 * Dagger factory that returns the view held by PayModule, throwing a NullPointerException if the
 * module was built with null.
 */
package com.cyrotec.ftthemepark.wallet.pay.di;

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
    // The message says that this provider is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayViewFactory(module);
  }
}
