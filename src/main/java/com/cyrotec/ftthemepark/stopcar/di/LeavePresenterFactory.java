/*
 * Dagger Factory that supplies the StopCarView on each get by calling
 * CarStopModule.provideLeavePresenter and refusing a null result.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.mvp.StopCarContract.StopCarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory生成对象（实际上是调用module中对应@Provides修饰方法返回实例）
 */

public final class LeavePresenterFactory implements Factory<StopCarView> {
    private final CarStopModule module;

    public LeavePresenterFactory(CarStopModule module)
    {
        this.module = module;
    }

    @Override
    public StopCarView get() {
        // Returns null only when the module was built with a different view type, in which case
        // this throws with the message below instead of injecting null.
        return Preconditions.checkNotNull(
                module.provideLeavePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StopCarView> create(CarStopModule module) {
        return new LeavePresenterFactory(module);
    }
}
