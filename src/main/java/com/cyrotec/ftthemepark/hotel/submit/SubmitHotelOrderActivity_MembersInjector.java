/*
 * Gives SubmitHotelOrderActivity its presenter through Dagger. create wraps a provider of
 * HotelOrderPresenterImpl, and injectMembers takes one presenter from that provider and writes it
 * into the activity's presenter field.
 */
package com.cyrotec.ftthemepark.hotel.submit;

import com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitHotelOrderActivity_MembersInjector implements MembersInjector<SubmitHotelOrderActivity> {
  private final Provider<HotelOrderPresenterImpl> presenterProvider;

  public SubmitHotelOrderActivity_MembersInjector(Provider<HotelOrderPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitHotelOrderActivity> create(Provider<HotelOrderPresenterImpl> presenterProvider) {
    return new SubmitHotelOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitHotelOrderActivity instance) {
    // A null activity is rejected up front with a clear message, rather than failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same field write as injectMembers, but without the null check.
   */
  public static void injectPresenter(SubmitHotelOrderActivity instance, Provider<HotelOrderPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
