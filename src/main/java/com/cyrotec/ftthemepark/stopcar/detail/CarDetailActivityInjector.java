/*
 * Gives a CarDetailActivity its presenter field. injectMembers rejects a null instance, then
 * assigns a presenter taken from the provider given at construction. The static injectPresenter
 * does the same for one instance without the null check.
 */
package com.cyrotec.ftthemepark.stopcar.detail;

import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailActivityInjector implements MembersInjector<CarDetailActivity> {
  private final Provider<ParkingDetailPresenter> presenterProvider;

  public CarDetailActivityInjector(Provider<ParkingDetailPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarDetailActivity> create(Provider<ParkingDetailPresenter> presenterProvider) {
    return new CarDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarDetailActivity instance) {  
    // A null instance is rejected with a message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CarDetailActivity instance, Provider<ParkingDetailPresenter> presenterProvider) {  
    // Each call takes a fresh get() from the provider, so whether instances repeat depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
