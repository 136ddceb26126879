/*
 * Dagger factory for the map view: every get() returns the same object the module was constructed
 * with. A null there makes get() throw NullPointerException with the message below instead of
 * injecting null.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.di;

import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<ParkMapContract.ParkMapView> {
    private final ParkMapModule module;

    public ProvideViewFactory(ParkMapModule module) {
        this.module = module;
    }

    @Override
    public ParkMapContract.ParkMapView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParkMapContract.ParkMapView> create(ParkMapModule module) {
        return new ProvideViewFactory(module);
    }
}
