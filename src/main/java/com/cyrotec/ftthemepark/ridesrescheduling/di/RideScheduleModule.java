/*
 * Supplies the rebooking screen's dependencies to Dagger: the view handed in at construction, and
 * a RideScheduleApi built from the shared Retrofit instance.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.ridesrescheduling.api.RideScheduleApi;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideScheduleContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RideScheduleModule {

    /**
     * Kept for the module's lifetime and returned unchanged, so every request for the view gets
     * this same object.
     */
    private final RideScheduleContract.RideScheduleView rideScheduleView;

    public RideScheduleModule(RideScheduleContract.RideScheduleView rideScheduleView) {
        this.rideScheduleView = rideScheduleView;
    }

    @FragmentScoped
    @Provides
    RideScheduleContract.RideScheduleView provideView() { return rideScheduleView; }

    @FragmentScoped
    @Provides
    RideScheduleApi provideApi(Retrofit retrofit) {
        return retrofit.create(RideScheduleApi.class);
    }

}
