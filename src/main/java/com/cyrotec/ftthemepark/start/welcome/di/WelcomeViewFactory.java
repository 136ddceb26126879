/*
 * Dagger factory that returns the view stored in WelcomeModule. A module built with a null view
 * fails with a NullPointerException only when the view is first requested, not at construction.
 */
package com.cyrotec.ftthemepark.start.welcome.di;

import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeViewFactory implements Factory<WelcomeContract.View> {
    private final WelcomeModule module;

    public WelcomeViewFactory(WelcomeModule module) {
        this.module = module;
    }

    @Override
    public WelcomeContract.View get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WelcomeContract.View> create(WelcomeModule module) {
        return new WelcomeViewFactory(module);
    }
}
