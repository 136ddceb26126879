/*
 * Builds PayPresenter instances for Dagger. get takes the view and the PayApi from their providers
 * and calls the constructor. It then runs the members injector, so attachPresenter connects the
 * view before the presenter is returned. Each get call creates a new presenter, and create is the
 * static entry point that wires in the three dependencies.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import com.cyrotec.ftthemepark.pay.e.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> payPresenterMembersInjector;
  private final Provider<PayContract.View> viewProvider;
  private final Provider<PayApi> payApiProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> payPresenterMembersInjector,
      Provider<PayContract.View> viewProvider,
      Provider<PayApi> payApiProvider) {
    this.payPresenterMembersInjector = payPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.payApiProvider = payApiProvider;
  }

  @Override
  public PayPresenter get() {
    // Order matters here: the constructor sets mView, which attachPresenter needs when the
    // injector runs.
    return MembersInjectors.injectMembers(
        payPresenterMembersInjector, new PayPresenter(viewProvider.get(), payApiProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> payPresenterMembersInjector,
      Provider<PayContract.View> viewProvider,
      Provider<PayApi> payApiProvider) {
    return new PayPresenter_Factory(payPresenterMembersInjector, viewProvider, payApiProvider);
  }
}
