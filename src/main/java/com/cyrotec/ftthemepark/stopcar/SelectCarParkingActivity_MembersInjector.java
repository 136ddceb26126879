/*
 * Fills SelectCarParkingActivity.presenter from a Provider of ParkingListPresenterImpl. The
 * activity later uses that presenter to load another city's parkings and releases it in onDestroy.
 */
package com.cyrotec.ftthemepark.stopcar;

import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarParkingActivity_MembersInjector implements MembersInjector<SelectCarParkingActivity> {
  private final Provider<ParkingListPresenterImpl> providerProvider;

  public SelectCarParkingActivity_MembersInjector(
      Provider<ParkingListPresenterImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<SelectCarParkingActivity> create(
      Provider<ParkingListPresenterImpl> providerProvider) {
    return new SelectCarParkingActivity_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(SelectCarParkingActivity instance) {
    // Fails before calling the provider, so no presenter is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = providerProvider.get();
  }

  /**
   * Writes the same field as injectMembers but skips the null check, so the caller must pass a
   * real instance.
   */
  public static void injectPresenterProvider(
      SelectCarParkingActivity instance, Provider<ParkingListPresenterImpl> presenterProviderProvider) {
    instance.presenter = presenterProviderProvider.get();
  }
}
