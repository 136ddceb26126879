/*
 * Declares a Dagger subcomponent that fills the injected fields of six booking screens, using
 * bindings from BookingModule and any the parent component exposes.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.booking.BookingActivity;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.booking.bookingorder.BookingOrderActivity;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;

import dagger.Subcomponent;

/**
 * Bindings marked with this scope are created once per instance of this component and shared
 * within it.
 */
@FragmentScoped
@Subcomponent(modules = BookingModule.class)
public interface BookingComponent {

    /**
     * Each overload fills the given activity's injected fields; Dagger picks the overload by the
     * argument's static type.
     */
    void inject(BookingTopicActivity bookingTopicActivity);

    void inject(BookingActivity bookingActivity);

    void inject(BookingOrderActivity bookingOrderActivity);

    void inject(BookingVoucherActivity bookingVoucherActivity);

    void inject(BookingFreeH5Activity bookingFreeH5Activity);

    void inject(MyBookingActivity bookingListActivity);

}
