/*
 * Returns the view held by FeedBackModule on each get, throwing a NullPointerException with a
 * message if the module holds a null view.
 */
package com.cyrotec.ftthemepark.feedback.di;

import com.cyrotec.ftthemepark.feedback.mvp.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackViewFactory implements Factory<FeedBackContract.FeedBackContractView> {
    private final FeedBackModule module;

    public FeedBackViewFactory(FeedBackModule module) {
        this.module = module;
    }

    @Override
    public FeedBackContract.FeedBackContractView get() {
        return Preconditions.checkNotNull(
                module.provideFeedBackView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedBackContract.FeedBackContractView> create(FeedBackModule module) {
        return new FeedBackViewFactory(module);
    }
}
