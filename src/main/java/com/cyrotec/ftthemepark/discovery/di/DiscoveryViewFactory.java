/*
 * Dagger factory that returns the view held by DiscoveryModule on each get call.
 */
package com.cyrotec.ftthemepark.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.discovery.mvp.RecommendContract;

public final class DiscoveryViewFactory implements Factory<RecommendContract.View> {

    private final DiscoveryModule module;

    public DiscoveryViewFactory(DiscoveryModule module){
        this.module = module;
    }

    public static Factory<RecommendContract.View> create(DiscoveryModule module){
        return new DiscoveryViewFactory(module);
    }

    @Override
    public RecommendContract.View get() {
        // Null is rejected here, so the module must be created with a non-null view.
        return Preconditions.checkNotNull(
                module.provideDiscoveryView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
