/*
 * Dagger members injector that fills the hotel order detail activity's presenter field from a
 * provider. injectMembers rejects a null instance with an explicit message and asks the provider
 * for a value on every call. The static injectPresenter does the same assignment without that
 * check.
 */
package com.cyrotec.ftthemepark.hotel.order;

import com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderHotelDetailActivityMembersInjector implements MembersInjector<MyOrderHotelDetailActivity> {
  private final Provider<HotelOrderPresenterImpl> presenterProvider;

  public MyOrderHotelDetailActivityMembersInjector(
      Provider<HotelOrderPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderHotelDetailActivity> create(
      Provider<HotelOrderPresenterImpl> presenterProvider) {
    return new MyOrderHotelDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderHotelDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new presenter or a shared one depends on the provider's scope,
    // not on this class.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MyOrderHotelDetailActivity instance,
      Provider<HotelOrderPresenterImpl> presenterProvider) {
    // No null check here, so a null instance fails on the field write rather than with the
    // descriptive message above.
    instance.presenter = presenterProvider.get();
  }
}
