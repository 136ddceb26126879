/*
 * Factory that builds a new RentItemDetailPresenter on every get call. It pulls the view and the
 * api from their providers, constructs the presenter, then runs it through the members injector so
 * attachPresenter runs before the instance is returned. Nothing is cached here, so each get yields
 * a separate presenter that registers itself with the view again.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentItemDetailPresenter_Factory
    implements Factory<RentItemDetailPresenter> {
  private final MembersInjector<RentItemDetailPresenter> membersInjector;

  private final Provider<RentItemDetailContract.View> viewProvider;

  private final Provider<RentItemApi> apiProvider;

  public RentItemDetailPresenter_Factory(
      MembersInjector<RentItemDetailPresenter> membersInjector,
      Provider<RentItemDetailContract.View> viewProvider,
      Provider<RentItemApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RentItemDetailPresenter get() {
    // Construction and member injection happen together, so a caller never receives a presenter
    // whose view has not yet been handed that presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RentItemDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Static entry point bundling the injector and both providers into a new factory.
   */
  public static Factory<RentItemDetailPresenter> create(
      MembersInjector<RentItemDetailPresenter> membersInjector,
      Provider<RentItemDetailContract.View> viewProvider,
      Provider<RentItemApi> apiProvider) {
    return new RentItemDetailPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
