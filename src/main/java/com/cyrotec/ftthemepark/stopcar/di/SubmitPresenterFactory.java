/*
 * Dagger factory that supplies the StopCarSubmitContract.View held by StopCarModule.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitPresenterFactory implements Factory<StopCarSubmitContract.View> {
    private final StopCarModule module;

    public SubmitPresenterFactory(StopCarModule module) {
        this.module = module;
    }

    public static Factory<StopCarSubmitContract.View> create(StopCarModule module) {
        return new SubmitPresenterFactory(module);
    }

    @Override
    public StopCarSubmitContract.View get() {
        // Throws NullPointerException with this message unless the module was built through its
        // StopCarSubmitContract.View constructor.
        return Preconditions.checkNotNull(this.module.provideSubmitPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
