/*
 * Completes a RideSchedulePresenterImpl after construction by calling bindPresenter, its only
 * @Inject member.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.mvp;

import dagger.MembersInjector;

public final class RideSchedulePresenterMembersInjector
        implements MembersInjector<RideSchedulePresenterImpl> {

    public static MembersInjector<RideSchedulePresenterImpl> create() {
        return new RideSchedulePresenterMembersInjector();
    }

    @Override
    public void injectMembers(RideSchedulePresenterImpl instance) {
        // A null presenter is rejected with NullPointerException before bindPresenter can be
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindPresenter();
    }
}
