/*
 * Factory that returns the view stored in RefundModule, refusing null so that a missing view shows
 * up here instead of later.
 */
package com.cyrotec.ftthemepark.refund.di;

import com.cyrotec.ftthemepark.refund.mvp.RefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundViewFactory implements Factory<RefundContract.RefundView> {

    private final RefundModule module;

    public RefundViewFactory(RefundModule module) {

        this.module = module;
    }

    @Override
    public RefundContract.RefundView get() {
        // Throws if RefundModule was built with a null view.
        return Preconditions.checkNotNull(
                module.provideRefundView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<RefundContract.RefundView> create(RefundModule module) {
        return new RefundViewFactory(module);
    }
}
