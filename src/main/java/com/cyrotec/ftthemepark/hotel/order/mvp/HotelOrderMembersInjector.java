/*
 * Finishes injecting a HotelOrderPresenterImpl by calling its attachPresenter, which passes the
 * presenter to its view; a null instance fails first with NullPointerException.
 */
package com.cyrotec.ftthemepark.hotel.order.mvp;

import dagger.MembersInjector;

public final class HotelOrderMembersInjector implements MembersInjector<HotelOrderPresenterImpl> {
    public HotelOrderMembersInjector() {
    }

    @Override
    public void injectMembers(HotelOrderPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachPresenter();
        }
    }

    public static MembersInjector<HotelOrderPresenterImpl> create() {
        return new HotelOrderMembersInjector();
    }
}
