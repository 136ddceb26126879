/*
 * Dagger factory for the presenter. get reads the view and API providers, calls the constructor,
 * and then hands the new object to the members injector, which runs the injected bindPresenter.
 * That order means setPresenter only ever sees a fully constructed presenter, and each call to get
 * builds a new presenter.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardActivateListPresenter_Factory implements Factory<CardActivateListPresenter> {
  private final MembersInjector<CardActivateListPresenter> membersInjector;
  private final Provider<CardActivateListContract.View> viewProvider;
  private final Provider<YearCardApi> apiServiceProvider;

  public CardActivateListPresenter_Factory(
      MembersInjector<CardActivateListPresenter> membersInjector,
      Provider<CardActivateListContract.View> viewProvider,
      Provider<YearCardApi> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CardActivateListPresenter get() {
    // injectMembers fills the injected members of the instance it receives and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CardActivateListPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<CardActivateListPresenter> create(
      MembersInjector<CardActivateListPresenter> membersInjector,
      Provider<CardActivateListContract.View> viewProvider,
      Provider<YearCardApi> apiServiceProvider) {
    return new CardActivateListPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
