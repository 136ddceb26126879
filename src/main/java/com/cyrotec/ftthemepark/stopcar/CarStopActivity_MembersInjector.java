/*
 * Sets the presenter field of a CarStopActivity from a Provider of StopCarPresenterImpl. Each
 * injectMembers call takes a new get() from the provider, so whether activities share a presenter
 * depends on that provider.
 */
package com.cyrotec.ftthemepark.stopcar;

import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarStopActivity_MembersInjector implements MembersInjector<CarStopActivity> {
  private final Provider<StopCarPresenterImpl> providerProvider;

  public CarStopActivity_MembersInjector(Provider<StopCarPresenterImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<CarStopActivity> create(
      Provider<StopCarPresenterImpl> providerProvider) {
    return new CarStopActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(CarStopActivity instance) {
    // A null instance is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = providerProvider.get();
  }

  /**
   * Static variant that writes the same presenter field from the given provider, without the null
   * check.
   */
  public static void injectActivityProvider(
      CarStopActivity instance, Provider<StopCarPresenterImpl> activityProviderProvider) {
    instance.presenter = activityProviderProvider.get();
  }
}
