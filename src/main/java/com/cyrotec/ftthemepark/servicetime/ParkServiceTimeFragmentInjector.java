/*
 * Dagger members injector that fills ParkServiceTimeFragment's presenter field from a Provider of
 * ServiceTimePresenterImpl. Each injectMembers or injectPresenter call asks the provider again, so
 * whether the fragment gets a shared or fresh presenter depends on the provider.
 */
package com.cyrotec.ftthemepark.servicetime;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkServiceTimeFragmentInjector implements MembersInjector<ParkServiceTimeFragment> {
  private final Provider<ServiceTimePresenterImpl> presenterProvider;

  public ParkServiceTimeFragmentInjector(
      Provider<ServiceTimePresenterImpl> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkServiceTimeFragment> create(
      Provider<ServiceTimePresenterImpl> presenterProvider) {

    return new ParkServiceTimeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkServiceTimeFragment instance) {

    // Null is rejected only here; injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ParkServiceTimeFragment instance,
      Provider<ServiceTimePresenterImpl> presenterProvider) {

    instance.presenter = presenterProvider.get();
  }
}
