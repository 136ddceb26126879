/*
 * Provides HotelContract.View by asking the module on every get(), and throws
 * NullPointerException if the module was built with a constructor that left that view null.
 */
package com.cyrotec.ftthemepark.hotel.di;

import com.cyrotec.ftthemepark.hotel.mvp.HotelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelViewFactory implements Factory<HotelContract.View> {

    private final HotelModule module;

    public HotelViewFactory(HotelModule module) {
        this.module = module;
    }

    @Override
    public HotelContract.View get() {
        HotelContract.View view = module.provideHotelView();
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotelContract.View> create(HotelModule module) {
        return new HotelViewFactory(module);
    }
}
