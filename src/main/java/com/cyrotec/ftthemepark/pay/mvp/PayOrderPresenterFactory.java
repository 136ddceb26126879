/*
 * Builds PayOrderPresenter for Dagger. get constructs a new presenter from the view and repository
 * providers, then runs the members injector on it, which is how bindView gets called. create
 * bundles the three dependencies into a factory.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import com.cyrotec.ftthemepark.pay.api.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayOrderPresenterFactory implements Factory<PayOrderPresenter> {
  private final MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector;
  private final Provider<PayContract.PayView> viewProvider;
  private final Provider<PayApi> repositoryProvider;

  public PayOrderPresenterFactory(
      MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector,
      Provider<PayContract.PayView> viewProvider,
      Provider<PayApi> repositoryProvider) {
    this.payOrderPresenterMembersInjector = payOrderPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayOrderPresenter get() {
    // Construction comes first and injection second, so bindView runs on a fully set presenter.
    // Every get returns a new instance.
    return MembersInjectors.injectMembers(
        payOrderPresenterMembersInjector,
        new PayOrderPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<PayOrderPresenter> create(
      MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector,
      Provider<PayContract.PayView> viewProvider,
      Provider<PayApi> repositoryProvider) {
    return new PayOrderPresenterFactory(
        payOrderPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
