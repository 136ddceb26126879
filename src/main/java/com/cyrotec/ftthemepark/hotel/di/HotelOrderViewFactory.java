/*
 * Provides the order-detail HotelOrderView from the module on every get(). A module created with
 * either other constructor leaves it null, so get() then throws NullPointerException through
 * checkNotNull.
 */
package com.cyrotec.ftthemepark.hotel.di;

import com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelOrderViewFactory implements Factory<HotelOrderContract.HotelOrderView> {

    private final HotelModule module;

    public HotelOrderViewFactory(HotelModule module) {
        this.module = module;
    }

    @Override
    public HotelOrderContract.HotelOrderView get() {
        HotelOrderContract.HotelOrderView view = module.provideOrderView();
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotelOrderContract.HotelOrderView> create(HotelModule module) {
        return new HotelOrderViewFactory(module);
    }
}
