/*
 * Runs ParkingDetailPresenter's @Inject method attachView on a presenter that is already built.
 * injectMembers throws NullPointerException for null, while injectPresenter calls attachView
 * directly without that check.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import dagger.MembersInjector;

public final class ParkingDetailPresenterMembersInjector implements MembersInjector<ParkingDetailPresenter> {

    public static MembersInjector<ParkingDetailPresenter> create() {
        return new ParkingDetailPresenterMembersInjector();
    }

    @Override
    public void injectMembers(ParkingDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }

    public static void injectPresenter(ParkingDetailPresenter instance) {
        instance.attachView();
    }
}
