/*
 * Supplies the booking screens' bindings: BookingApi built from an injected Retrofit, plus one
 * view contract object handed in through the constructor. Each constructor fills exactly one field
 * and leaves the other five null, and each provide method returns its field as is. A module built
 * for one screen can therefore only satisfy that screen's view binding; asking it for another
 * makes the matching factory throw NullPointerException.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreeContract;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListContract;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderContract;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicContract;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;
import com.cyrotec.ftthemepark.booking.mvp.BookingContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 注入的类
 */
@Module
public class BookingModule {

    /**
     * Only the field matching the constructor used is non-null; nothing here assigns the others,
     * so they stay null.
     */
    private BookingTopicContract.BookingTopicViewContract topicPresenter;
    private BookingContract.BookingView infoPresenter;
    private BookingOrderContract.BookingOrderViewContract orderPresenter;
    private BookingFreeContract.BookingFreeContractView freePresenter;
    private BookingListContract.BookingListView listPresenter;
    private BookingVoucherContract.View voucherPresenter;

    /**
     * The six constructors differ only in parameter type, so an argument implementing more than
     * one of these interfaces would need a cast to pick one.
     */
    public BookingModule(BookingTopicContract.BookingTopicViewContract topicPresenter) {
        this.topicPresenter = topicPresenter;
    }

    public BookingModule(BookingContract.BookingView infoPresenter) {
        this.infoPresenter = infoPresenter;
    }

    public BookingModule(BookingOrderContract.BookingOrderViewContract orderPresenter) {
        this.orderPresenter = orderPresenter;
    }

    public BookingModule(BookingFreeContract.BookingFreeContractView freePresenter) {
        this.freePresenter = freePresenter;
    }

    public BookingModule(BookingListContract.BookingListView listPresenter) {
        this.listPresenter = listPresenter;
    }

    public BookingModule(BookingVoucherContract.View voucherPresenter) {
        this.voucherPresenter = voucherPresenter;
    }

    /**
     * Each call creates a new Retrofit proxy; the FragmentScoped annotation lets the component
     * keep one per component instance.
     */
    @FragmentScoped
    @Provides
    public BookingApi provideBookingApi(Retrofit retrofit) {
        return retrofit.create(BookingApi.class);
    }

    @FragmentScoped
    @Provides
    public BookingTopicContract.BookingTopicViewContract provideBookingTopicPresenter() {
        return topicPresenter;
    }

    @FragmentScoped
    @Provides
    public BookingContract.BookingView provideBookingInfoPresenter() {
        return infoPresenter;
    }

    @FragmentScoped
    @Provides
    public BookingOrderContract.BookingOrderViewContract provideBookingOrderPresenter() {
        return orderPresenter;
    }

    @FragmentScoped
    @Provides
    public BookingFreeContract.BookingFreeContractView provideBookingFreePresenter() {
        return freePresenter;
    }

    @FragmentScoped
    @Provides
    public BookingListContract.BookingListView provideBookingListPresenter() {
        return listPresenter;
    }

    /**
     * Returns null unless the module was built with the View constructor.
     */
    @FragmentScoped
    @Provides
    public BookingVoucherContract.View provideBookingVoucherPresenter() {
        return voucherPresenter;
    }
}
