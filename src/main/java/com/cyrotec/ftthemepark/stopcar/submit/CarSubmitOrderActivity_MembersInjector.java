/*
 * Supplies a CarSubmitOrderActivity with its StopCarSubmitPresenter by asking the held Provider
 * for one and writing it into the activity's presenter field.
 */
package com.cyrotec.ftthemepark.stopcar.submit;

import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSubmitOrderActivity_MembersInjector implements MembersInjector<CarSubmitOrderActivity> {
  private final Provider<StopCarSubmitPresenter> presenterProvider;

  public CarSubmitOrderActivity_MembersInjector(Provider<StopCarSubmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarSubmitOrderActivity> create(
      Provider<StopCarSubmitPresenter> presenterProvider) {
    return new CarSubmitOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarSubmitOrderActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything, so no presenter is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same field write, without the null check; a null instance fails on the
   * assignment itself.
   */
  public static void injectPresenter(
      CarSubmitOrderActivity instance, Provider<StopCarSubmitPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
