/*
 * Sets the booking detail activity's presenter field from a Dagger provider. injectMembers rejects
 * a null instance with a NullPointerException, while the static injectPresenter assigns the field
 * without that check; create is a static factory for the injector.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderbooking;

import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.BookingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderBookingDetailActivityMembersInjector implements
        MembersInjector<MyOrderBookingDetailActivity> {
    private final Provider<BookingDetailPresenter> presenterProvider;

    public MyOrderBookingDetailActivityMembersInjector(
            Provider<BookingDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyOrderBookingDetailActivity> create(
            Provider<BookingDetailPresenter> presenterProvider) {
        return new MyOrderBookingDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyOrderBookingDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so the provider's scope decides whether activities
        // share one presenter.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MyOrderBookingDetailActivity instance,
            Provider<BookingDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
