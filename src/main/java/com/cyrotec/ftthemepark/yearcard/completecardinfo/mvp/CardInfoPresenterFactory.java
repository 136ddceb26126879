/*
 * Dagger factory that builds a new CardInfoPresenterImpl on each get, passing in the card-info
 * view and a YearCardApi, each taken from its own provider.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardInfoPresenterFactory implements Factory<CardInfoPresenterImpl> {
  private final MembersInjector<CardInfoPresenterImpl> membersInjector;

  private final Provider<CardInfoContract.CardInfoView> cardInfoViewProvider;

  private final Provider<YearCardApi> apiProvider;

  public CardInfoPresenterFactory(
      MembersInjector<CardInfoPresenterImpl> membersInjector,
      Provider<CardInfoContract.CardInfoView> cardInfoViewProvider,
      Provider<YearCardApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.cardInfoViewProvider = cardInfoViewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CardInfoPresenterImpl get() {
    // Constructor injection runs first and injectMembers then fills any @Inject fields or methods
    // on the new object, so those members are not yet set while the constructor runs; the injected
    // instance is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CardInfoPresenterImpl(cardInfoViewProvider.get(), apiProvider.get()));
  }

  public static Factory<CardInfoPresenterImpl> create(
      MembersInjector<CardInfoPresenterImpl> membersInjector,
      Provider<CardInfoContract.CardInfoView> cardInfoViewProvider,
      Provider<YearCardApi> apiProvider) {
    return new CardInfoPresenterFactory(membersInjector, cardInfoViewProvider, apiProvider);
  }
}
