/*
 * Dagger Factory that builds a RideSchedulePresenterImpl from the view and api providers and then
 * runs its members injector. Every get() makes a new presenter, because nothing is cached here.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.mvp;

import com.cyrotec.ftthemepark.ridesrescheduling.api.RideScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RideSchedulePresenterFactory
        implements Factory<RideSchedulePresenterImpl> {

    private final MembersInjector<RideSchedulePresenterImpl>
            membersInjector;
    private final Provider<RideScheduleContract.RideScheduleView> viewProvider;
    private final Provider<RideScheduleApi> apiProvider;

    public RideSchedulePresenterFactory(
            MembersInjector<RideSchedulePresenterImpl> membersInjector,
            Provider<RideScheduleContract.RideScheduleView> viewProvider,
            Provider<RideScheduleApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RideSchedulePresenterImpl get() {
        // Construction comes first and injection second, because bindPresenter needs the view
        // field that the constructor sets. injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RideSchedulePresenterImpl(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<RideSchedulePresenterImpl> create(
            MembersInjector<RideSchedulePresenterImpl> membersInjector,
            Provider<RideScheduleContract.RideScheduleView> viewProvider,
            Provider<RideScheduleApi> apiProvider) {
        return new RideSchedulePresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
