/*
 * Runs HotelDetailPresenter's @Inject method, attachView. injectMembers rejects null with a
 * NullPointerException, and the static injectPresenter calls attachView directly without that
 * check.
 */
package com.cyrotec.ftthemepark.hotel.mvp;

import dagger.MembersInjector;

public final class HotelDetailPresenter_MembersInjector implements MembersInjector<HotelDetailPresenter> {
    @Override
    public void injectMembers(HotelDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }

    public static void injectPresenter(HotelDetailPresenter instance) {
        instance.attachView();
    }

    public static MembersInjector<HotelDetailPresenter> create() {
        return new HotelDetailPresenter_MembersInjector();
    }
}
