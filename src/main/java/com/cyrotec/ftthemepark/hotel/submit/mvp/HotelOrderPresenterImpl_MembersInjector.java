/*
 * Performs method injection for HotelOrderPresenterImpl: injectMembers calls attachView, which
 * hands the presenter to its view.
 */
package com.cyrotec.ftthemepark.hotel.submit.mvp;

import dagger.MembersInjector;

public final class HotelOrderPresenterImpl_MembersInjector
    implements MembersInjector<HotelOrderPresenterImpl> {
  @Override
  public void injectMembers(HotelOrderPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs after construction, so the view field is already set.
    instance.attachView();
  }

  public static MembersInjector<HotelOrderPresenterImpl> create() {
    return new HotelOrderPresenterImpl_MembersInjector();
  }

  public static void injectAttachView(HotelOrderPresenterImpl instance) {
    instance.attachView();
  }
}
