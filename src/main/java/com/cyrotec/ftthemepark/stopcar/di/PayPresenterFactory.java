/*
 * Dagger Factory that supplies the ParkingListView on each get by calling
 * CarStopModule.providePayPresenter and refusing a null result.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListContract.ParkingListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory生成对象（实际上是调用module中对应@Provides修饰方法返回实例）
 */

public final class PayPresenterFactory implements Factory<ParkingListView> {
    private final CarStopModule module;

    public PayPresenterFactory(CarStopModule module)
    {
        this.module = module;
    }

    @Override
    public ParkingListView get() {
        // Throws with the message below when the module was built with a different view type,
        // because payPresenter is then still null.
        return Preconditions.checkNotNull(
                module.providePayPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParkingListView> create(CarStopModule module) {
        return new PayPresenterFactory(module);
    }
}
