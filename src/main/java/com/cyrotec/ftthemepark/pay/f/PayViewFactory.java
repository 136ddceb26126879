/*
 * Dagger factory that hands out the view PayOrderModule was constructed with.
 */
package com.cyrotec.ftthemepark.pay.f;

import com.cyrotec.ftthemepark.pay.mvp.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayViewFactory implements Factory<PayContract.View> {
    private final PayOrderModule module;

    public PayViewFactory(PayOrderModule module) {
        this.module = module;
    }

    @Override
    public PayContract.View get() {
        // A module built with a null view fails here with NullPointerException and this message,
        // rather than injecting null.
        return Preconditions.checkNotNull(module.providePayView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayContract.View> create(PayOrderModule module) {
        return new PayViewFactory(module);
    }
}
