/*
 * Implements Dagger's MembersInjector for ParkActiveActivity and fills its presenter field from a
 * Provider. injectMembers rejects a null activity with a NullPointerException. The static
 * injectPresenter assigns without that check. Each call takes a value from
 * presenterProvider.get(), so whether it is a fresh or a shared presenter depends on the provider.
 */
package com.cyrotec.ftthemepark.parkactive;

import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkActiveActivity_MembersInjector implements MembersInjector<ParkActiveActivity> {
  private final Provider<ParkActivePresenter> presenterProvider;

  public ParkActiveActivity_MembersInjector(Provider<ParkActivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkActiveActivity> create(
      Provider<ParkActivePresenter> presenterProvider) {
    return new ParkActiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkActiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ParkActiveActivity instance, Provider<ParkActivePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
