/*
 * Provides the submit-package HotelOrderView. Because that package's HotelOrderContract is the
 * imported one, the short name inside get() refers to it, not to the order-detail contract. Throws
 * NullPointerException when the module holds no submit view.
 */
package com.cyrotec.ftthemepark.hotel.di;

import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelSubmitViewFactory implements Factory<com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderContract.HotelOrderView> {

    private final HotelModule module;

    public HotelSubmitViewFactory(HotelModule module) {
        this.module = module;
    }

    @Override
    public HotelOrderContract.HotelOrderView get() {
        HotelOrderContract.HotelOrderView view = module.provideSubmitView();
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotelOrderContract.HotelOrderView> create(HotelModule module) {
        return new HotelSubmitViewFactory(module);
    }

}
