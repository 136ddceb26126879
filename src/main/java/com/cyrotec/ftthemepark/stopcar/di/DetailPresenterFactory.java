/*
 * Dagger factory that supplies the MonthParkingContract.View2 held by StopCarModule.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPresenterFactory implements Factory<MonthParkingContract.View2> {
    private final StopCarModule module;

    public DetailPresenterFactory(StopCarModule module) {
        this.module = module;
    }

    public static Factory<MonthParkingContract.View2> create(StopCarModule module) {
        return new DetailPresenterFactory(module);
    }

    @Override
    public MonthParkingContract.View2 get() {
        // Throws NullPointerException with this message unless the module was built through its
        // MonthParkingContract.View2 constructor.
        return Preconditions.checkNotNull(this.module.provideDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
