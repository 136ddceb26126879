/*
 * Dagger Factory that returns the module's View binding on every get(). checkNotNull throws a
 * NullPointerException with the given message if the module was built with the ParkDetailView
 * constructor and so holds no View.
 */
package com.cyrotec.ftthemepark.parkdetail.di;

import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkDetailPresenterFactory implements Factory<TravelStrategyContract.View> {
    private final ParkDetailModule module;

    public ParkDetailPresenterFactory(ParkDetailModule module) {
        this.module = module;
    }

    @Override
    public TravelStrategyContract.View get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TravelStrategyContract.View> create(ParkDetailModule module) {
        return new ParkDetailPresenterFactory(module);
    }
}
