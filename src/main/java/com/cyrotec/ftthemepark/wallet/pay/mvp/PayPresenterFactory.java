/*
 * Dagger factory for PayPresenter. It fetches the view and the PayApi from their providers, calls
 * the constructor, and then passes the new object through the members injector. That second step
 * runs attachView, so a presenter returned here is already registered on its view.
 */
package com.cyrotec.ftthemepark.wallet.pay.mvp;

import com.cyrotec.ftthemepark.wallet.pay.api.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<PayContract.View> viewProvider;
  private final Provider<PayApi> apiProvider;

  public PayPresenterFactory(MembersInjector<PayPresenter> membersInjector,
                                 Provider<PayContract.View> viewProvider, Provider<PayApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PayPresenter get() {
    // The order matters: attachView reads the view field, which the constructor must set first.
    return MembersInjectors.injectMembers(membersInjector, new PayPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<PayContract.View> viewProvider, Provider<PayApi> apiProvider) {
    return new PayPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
