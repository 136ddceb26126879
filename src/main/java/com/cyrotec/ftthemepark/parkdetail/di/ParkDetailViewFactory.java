/*
 * Dagger Factory that returns the module's ParkDetailView on every get().
 * Preconditions.checkNotNull throws a NullPointerException with the given message if that value is
 * null, which happens when the module was built with the View constructor.
 */
package com.cyrotec.ftthemepark.parkdetail.di;

import com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkDetailViewFactory implements Factory<ParkDetailContract.ParkDetailView> {
    private final ParkDetailModule module;

    public ParkDetailViewFactory(ParkDetailModule module) {
        this.module = module;
    }

    @Override
    public ParkDetailContract.ParkDetailView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParkDetailContract.ParkDetailView> create(ParkDetailModule module) {
        return new ParkDetailViewFactory(module);
    }
}
