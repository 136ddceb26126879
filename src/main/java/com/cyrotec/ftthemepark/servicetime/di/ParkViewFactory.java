/*
 * Dagger factory that hands the graph the park view stored in a ServiceTimeFragmentModule, calling
 * provideParkView() afresh on each get().
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @FileName:
 * com.cyrotec.ftthemepark.servicetime.di.ParkViewFactory.java
 * view生成工厂
 */

public final class ParkViewFactory implements Factory<ServiceTimeContract.IView> {

    private final ServiceTimeFragmentModule module;

    public ParkViewFactory(ServiceTimeFragmentModule module) {
        this.module = module;
    }

    @Override
    public ServiceTimeContract.IView get() {
        // If the module was built with the calendar or item-list constructor, parkView is null and
        // checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideParkView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceTimeContract.IView> create(ServiceTimeFragmentModule module) {
        return new ParkViewFactory(module);
    }
}
