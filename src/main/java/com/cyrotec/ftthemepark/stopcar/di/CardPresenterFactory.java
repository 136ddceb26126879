/*
 * Dagger factory that supplies the ParkingListContract.ParkingListView held by StopCarModule.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPresenterFactory implements Factory<ParkingListContract.ParkingListView> {
    private final StopCarModule module;

    public CardPresenterFactory(StopCarModule module) {
        this.module = module;
    }

    public static Factory<ParkingListContract.ParkingListView> create(StopCarModule module) {
        return new CardPresenterFactory(module);
    }

    @Override
    public ParkingListContract.ParkingListView get() {
        // Throws NullPointerException with this message unless the module was built through its
        // ParkingListView constructor.
        return Preconditions.checkNotNull(this.module.provideCardPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
