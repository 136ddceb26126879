/*
 * Factory that hands out the view stored in FeedBackListModule, so whatever view the module was
 * built with is what the presenter receives.
 */
package com.cyrotec.ftthemepark.feedbacklist.component;

import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackListModuleProvideViewFactory implements Factory<FeedBackListContract.FeedBackListContractView>{

    private final FeedBackListModule module;

    public FeedBackListModuleProvideViewFactory(FeedBackListModule module){
        this.module = module;
    }

    public static Factory<FeedBackListContract.FeedBackListContractView> create(FeedBackListModule module){
        return new FeedBackListModuleProvideViewFactory(module);
    }

    @Override
    public FeedBackListContract.FeedBackListContractView get() {
        // Rejects a null view at lookup time, so a module built with null fails here instead of
        // later inside the presenter.
        return Preconditions.checkNotNull(module.provideFeedBackListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
