/*
 * Runs MonthParkingPresenter's @Inject method attachView on a presenter that is already built.
 * injectMembers throws NullPointerException for null, while injectPresenter calls attachView
 * directly without that check.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import dagger.MembersInjector;

public final class MonthParkingPresenterMembersInjector implements MembersInjector<MonthParkingPresenter> {

    public static MembersInjector<MonthParkingPresenter> create() {
        return new MonthParkingPresenterMembersInjector();
    }

    @Override
    public void injectMembers(MonthParkingPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }

    public static void injectPresenter(MonthParkingPresenter instance) {
        instance.attachView();
    }
}
