/*
 * Builds a RentOrderDetailPresenter by taking a view and an API from their providers and calling
 * the injecting constructor. It then runs the members injector on the new instance, which is where
 * attachPresenter registers the presenter with its view. Each get call builds a new presenter.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

import com.cyrotec.ftthemepark.onlinerent.rentorder.api.RentOrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentOrderDetailPresenter_Factory implements Factory<RentOrderDetailPresenter> {
  private final MembersInjector<RentOrderDetailPresenter> membersInjector;

  private final Provider<RentOrderDetailContract.View> viewProvider;

  private final Provider<RentOrderApi> apiProvider;

  public RentOrderDetailPresenter_Factory(
      MembersInjector<RentOrderDetailPresenter> membersInjector,
      Provider<RentOrderDetailContract.View> viewProvider,
      Provider<RentOrderApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RentOrderDetailPresenter get() {
    // The constructor runs first, so the view and api fields are set before the members injector
    // calls back into the presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new RentOrderDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<RentOrderDetailPresenter> create(
      MembersInjector<RentOrderDetailPresenter> membersInjector,
      Provider<RentOrderDetailContract.View> viewProvider,
      Provider<RentOrderApi> apiProvider) {
    return new RentOrderDetailPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
