/*
 * Dagger factory that supplies a ParkingDetailContract.View by reading it from StopCarModule.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthDetailPresenterFactory implements Factory<ParkingDetailContract.View> {
    private final StopCarModule module;

    public MonthDetailPresenterFactory(StopCarModule module) {
        this.module = module;
    }

    public static Factory<ParkingDetailContract.View> create(StopCarModule module) {
        return new MonthDetailPresenterFactory(module);
    }

    @Override
    public ParkingDetailContract.View get() {
        // Throws NullPointerException with this message when the module was built with a different
        // constructor, because provideMonthDetailPresenter then returns null.
        return Preconditions.checkNotNull(this.module.provideMonthDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
