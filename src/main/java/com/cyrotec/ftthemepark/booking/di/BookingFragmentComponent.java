/*
 * Dagger subcomponent built on BookingModule and marked FragmentScoped, so each scoped binding is
 * created at most once per component instance; each inject overload fills the @Inject members of
 * one booking activity type.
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
 * 注入需要
 */
@FragmentScoped
@Subcomponent(modules = BookingModule.class)
public interface BookingFragmentComponent {

    /**
     * An activity must be passed to the overload of its own type, since Dagger generates member
     * injection per declared parameter type.
     */
    void inject(BookingTopicActivity activity);
    void inject(BookingActivity activity);
    void inject(BookingOrderActivity activity);
    void inject(BookingFreeH5Activity activity);
    void inject(BookingVoucherActivity activity);
    void inject(MyBookingActivity activity);
}
