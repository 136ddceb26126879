/*
 * Dagger provider for the view binding: each get() asks the module and returns the view the module
 * stores.
 */
package com.cyrotec.ftthemepark.gardenplan.di;

import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GardenPlanViewFactory implements Factory<GardenPlanContract.GardenPlanView> {
    private final GardenPlanModule module;

    public GardenPlanViewFactory(GardenPlanModule module) {
        this.module = module;
    }

    public static Factory<GardenPlanContract.GardenPlanView> create(GardenPlanModule module) {
        return new GardenPlanViewFactory(module);
    }

    @Override
    public GardenPlanContract.GardenPlanView get() {
        // A null view fails here with an exception instead of reaching the presenter's
        // constructor.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
