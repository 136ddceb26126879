/*
 * Dagger Factory that hands out the HomeView stored in HomeModule through provideHomeView.
 */
package com.cyrotec.ftthemepark.home.di;

import com.cyrotec.ftthemepark.home.mvp.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<HomeContract.HomeView> {

    private final HomeModule module;

    public HomeViewFactory(HomeModule module) {
        this.module = module;
    }

    public static Factory<HomeContract.HomeView> create(HomeModule module) {
        return new HomeViewFactory(module);
    }

    @Override
    public HomeContract.HomeView get() {
        // Throws from checkNotNull when the module was built with a null view, so the failure
        // shows at injection time rather than at first use.
        return Preconditions.checkNotNull(module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
