/*
 * Factory that builds a SubmitOrderPresenter from the view and API providers and then runs the
 * members injector on it, which is where the presenter registers itself with the view. The order
 * matters: construction comes first and injectPresenter second, so the view only ever receives a
 * fully built presenter. Each get returns a new presenter.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.mvp;

import com.cyrotec.ftthemepark.onlinerent.submitorder.api.SubmitRentOrderApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitOrderPresenterFactory implements Factory<SubmitOrderPresenter> {
  private final MembersInjector<SubmitOrderPresenter> membersInjector;

  private final Provider<OrderSubmitContract.ViewContract> viewProvider;

  private final Provider<SubmitRentOrderApiService> apiProvider;

  public SubmitOrderPresenterFactory(
      MembersInjector<SubmitOrderPresenter> membersInjector,
      Provider<OrderSubmitContract.ViewContract> viewProvider,
      Provider<SubmitRentOrderApiService> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubmitOrderPresenter get() {
    // injectMembers runs injectPresenter on the new instance and returns that same presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new SubmitOrderPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<SubmitOrderPresenter> create(
      MembersInjector<SubmitOrderPresenter> membersInjector,
      Provider<OrderSubmitContract.ViewContract> viewProvider,
      Provider<SubmitRentOrderApiService> apiProvider) {
    return new SubmitOrderPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
