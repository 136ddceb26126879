/*
 * Dagger factory that supplies the MonthParkingContract.View held by StopCarModule.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPresenterFactory implements Factory<MonthParkingContract.View> {
    private final StopCarModule module;

    public DetailPresenterFactory(StopCarModule module) {
        this.module = module;
    }

    public static Factory<MonthParkingContract.View> create(StopCarModule module) {
        return new DetailPresenterFactory(module);
    }

    @Override
    public MonthParkingContract.View get() {
        // Throws NullPointerException with this message unless the module was built through its
        // MonthParkingContract.View constructor.
        return Preconditions.checkNotNull(this.module.provideDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
