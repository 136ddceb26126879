/*
 * Sets GardenPlanActivity's presenter field from a Dagger Provider. injectMembers rejects a null
 * activity, and the static injectPresenter makes the same assignment for a caller that holds the
 * provider. Each injection takes a fresh get() from the provider, so the provider's scope decides
 * whether activities share one presenter.
 */
package com.cyrotec.ftthemepark.gardenplan;

import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GardenPlanActivity_MembersInjector implements MembersInjector<GardenPlanActivity> {
  private final Provider<GardenPlanPresenter> presenterProvider;

  public GardenPlanActivity_MembersInjector(
      Provider<GardenPlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GardenPlanActivity> create(
      Provider<GardenPlanPresenter> presenterProvider) {
    return new GardenPlanActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      GardenPlanActivity instance, Provider<GardenPlanPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(GardenPlanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
