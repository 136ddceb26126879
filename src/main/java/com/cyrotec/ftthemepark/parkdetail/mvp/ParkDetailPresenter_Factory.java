/*
 * A Dagger Factory that builds a new ParkDetailPresenter on every get(). It pulls a view and a
 * ParkApi from their providers, runs the constructor, and then passes the object through the
 * members injector. That last step makes injectPresenter link it to the view before it is
 * returned.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import com.cyrotec.ftthemepark.parkdetail.api.ParkApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParkDetailPresenter_Factory implements Factory<ParkDetailPresenter> {
  private final MembersInjector<ParkDetailPresenter> membersInjector;

  private final Provider<ParkDetailContract.ParkDetailView> viewProvider;

  private final Provider<ParkApi> apiProvider;

  public ParkDetailPresenter_Factory(
      MembersInjector<ParkDetailPresenter> membersInjector,
      Provider<ParkDetailContract.ParkDetailView> viewProvider,
      Provider<ParkApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ParkDetailPresenter get() {
    // Order matters here: the constructor runs first, then member injection.
    // MembersInjectors.injectMembers returns the same instance, so a caller never receives a
    // presenter the view has not yet been given.
    return MembersInjectors.injectMembers(
        membersInjector, new ParkDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<ParkDetailPresenter> create(
      MembersInjector<ParkDetailPresenter> membersInjector,
      Provider<ParkDetailContract.ParkDetailView> viewProvider,
      Provider<ParkApi> apiProvider) {
    return new ParkDetailPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
