/*
 * Dagger factory for CardDetailPresenter. get() builds a new presenter from the view and API
 * providers, then runs member injection on it before returning it. Because injection calls
 * bindPresenter, every presenter returned here is already set on its view, and each further get()
 * registers another presenter with the same view.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import com.cyrotec.ftthemepark.yearcard.carddetail.api.CardDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardDetailPresenter_Factory implements Factory<CardDetailPresenter> {
  private final MembersInjector<CardDetailPresenter> membersInjector;
  private final Provider<CardDetailContract.View> viewProvider;
  private final Provider<CardDetailApi> apiProvider;

  public CardDetailPresenter_Factory(MembersInjector<CardDetailPresenter> membersInjector, Provider<CardDetailContract.View> viewProvider, Provider<CardDetailApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CardDetailPresenter get() {
    // Construction comes first and injection second, so view and api exist before dataStore and
    // bindPresenter are applied.
    return MembersInjectors.injectMembers(membersInjector, new CardDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<CardDetailPresenter> create(MembersInjector<CardDetailPresenter> membersInjector, Provider<CardDetailContract.View> viewProvider, Provider<CardDetailApi> apiProvider) {
    return new CardDetailPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
