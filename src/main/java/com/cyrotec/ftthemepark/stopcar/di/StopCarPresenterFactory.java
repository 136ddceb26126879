/*
 * Dagger factory that supplies the StopCarContract.StopCarView held by StopCarModule.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.mvp.StopCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StopCarPresenterFactory implements Factory<StopCarContract.StopCarView> {
    private final StopCarModule module;

    public StopCarPresenterFactory(StopCarModule module) {
        this.module = module;
    }

    public static Factory<StopCarContract.StopCarView> create(StopCarModule module) {
        return new StopCarPresenterFactory(module);
    }

    @Override
    public StopCarContract.StopCarView get() {
        // Returns null-checked: a module built with any other view fails here with
        // NullPointerException instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideStopCarPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
