/*
 * Dagger Factory that yields the view held by a RideScheduleModule and fails fast when the module
 * returns null.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.di;

import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideScheduleViewFactory
    implements Factory<RideScheduleContract.RideScheduleView> {

    private final RideScheduleModule module;

    public RideScheduleViewFactory(RideScheduleModule module) {
        this.module = module;
    }

    public static Factory<RideScheduleContract.RideScheduleView> create(RideScheduleModule module) {
        return new RideScheduleViewFactory(module);
    }

    @Override
    public RideScheduleContract.RideScheduleView get() {
        // checkNotNull throws NullPointerException with this message, so a null view never reaches
        // the presenter's constructor.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
