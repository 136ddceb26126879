/*
 * Sets ParkDetailActivity's presenter field from a provider, either through an instance holding
 * the provider or through the static injectPresenter.
 */
package com.cyrotec.ftthemepark.parkdetail;

import com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkDetailActivity_MembersInjector implements MembersInjector<ParkDetailActivity> {
  private final Provider<ParkDetailPresenter> presenterProvider;

  public ParkDetailActivity_MembersInjector(Provider<ParkDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkDetailActivity> create(
      Provider<ParkDetailPresenter> presenterProvider) {
    return new ParkDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkDetailActivity instance) {
    // A null activity fails here with a NullPointerException; injectPresenter skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so each injection takes whatever it returns at that
    // moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ParkDetailActivity instance, Provider<ParkDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
