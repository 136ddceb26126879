/*
 * Supplies a RidesSchedulActivity with its presenter for Dagger: create or the constructor keeps a
 * Provider, and each injectMembers call asks that Provider once and stores what it returns in the
 * activity's presenter field.
 */
package com.cyrotec.ftthemepark.ridesrescheduling;

import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RidesSchedulActivity.presenter with a presenter from the given Provider.
 */
public final class RidesSchedulActivityMembersInjector implements MembersInjector<RidesSchedulActivity> {
    private final Provider<RideSchedulePresenterImpl> presenterProvider;

    public RidesSchedulActivityMembersInjector(Provider<RideSchedulePresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RidesSchedulActivity> create(Provider<RideSchedulePresenterImpl> presenterProvider) {
        return new RidesSchedulActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RidesSchedulActivity instance) {
        // A null activity fails at once with a NullPointerException, before the Provider is asked
        // for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each injection gets a new presenter or a shared one depends on the Provider.
        instance.presenter = presenterProvider.get();
    }
}
