/*
 * Dagger factory that supplies the StopCarSubmitContract.View2 held by StopCarModule.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitPresenterFactory implements Factory<StopCarSubmitContract.View2> {
    private final StopCarModule module;

    public SubmitPresenterFactory(StopCarModule module) {
        this.module = module;
    }

    public static Factory<StopCarSubmitContract.View2> create(StopCarModule module) {
        return new SubmitPresenterFactory(module);
    }

    @Override
    public StopCarSubmitContract.View2 get() {
        // Throws NullPointerException with this message unless the module was built through its
        // StopCarSubmitContract.View2 constructor.
        return Preconditions.checkNotNull(this.module.provideSubmitPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
