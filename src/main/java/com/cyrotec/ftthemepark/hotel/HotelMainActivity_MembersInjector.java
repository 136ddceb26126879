/*
 * Injects the activity's `presenter` field from a Dagger `Provider<HotelDetailPresenter>`, either
 * through an instance built by `create` or through the static `injectPresenter`.
 */
package com.cyrotec.ftthemepark.hotel;

import com.cyrotec.ftthemepark.hotel.mvp.HotelDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelMainActivity_MembersInjector implements MembersInjector<HotelMainActivity> {
  private final Provider<HotelDetailPresenter> presenterProvider;

  public HotelMainActivity_MembersInjector(Provider<HotelDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotelMainActivity> create(
      Provider<HotelDetailPresenter> presenterProvider) {
    return new HotelMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotelMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // `get()` is called on every injection; whether it returns the same presenter each time
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike `injectMembers`, this path has no null check on `instance`.
   */
  public static void injectPresenter(HotelMainActivity instance,
      Provider<HotelDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
