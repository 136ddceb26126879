/*
 * Dagger provider returning the view held by PayOrderModule, checked for null on each get().
 */
package com.cyrotec.ftthemepark.pay.di;

import com.cyrotec.ftthemepark.pay.mvp.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @Description view Provider
 */
public final class PayViewFactory implements Factory<PayContract.View> {
    private final PayOrderModule module;

    public PayViewFactory(PayOrderModule module) {
        this.module = module;
    }

    @Override
    public PayContract.View get() {
        // A null view given to the module's constructor surfaces here as a NullPointerException,
        // not at construction.
        return Preconditions.checkNotNull(
                module.providePayView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayContract.View> create(PayOrderModule module) {
        return new PayViewFactory(module);
    }
}
