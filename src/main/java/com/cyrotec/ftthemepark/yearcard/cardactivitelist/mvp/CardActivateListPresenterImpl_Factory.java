/*
 * Creates a new CardActivateListPresenterImpl on every get from the current view and API
 * providers, then runs it through the members injector before returning it.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardActivateListPresenterImpl_Factory implements Factory<CardActivateListPresenterImpl> {
  private final MembersInjector<CardActivateListPresenterImpl> membersInjector;

  private final Provider<CardActivateListContract.View> viewProvider;

  private final Provider<YearCardApi> apiProvider;

  public CardActivateListPresenterImpl_Factory(
      MembersInjector<CardActivateListPresenterImpl> membersInjector,
      Provider<CardActivateListContract.View> viewProvider,
      Provider<YearCardApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CardActivateListPresenterImpl get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance, so get yields a presenter already set on its view.
    return MembersInjectors.injectMembers(
        membersInjector, new CardActivateListPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<CardActivateListPresenterImpl> create(
      MembersInjector<CardActivateListPresenterImpl> membersInjector,
      Provider<CardActivateListContract.View> viewProvider,
      Provider<YearCardApi> apiProvider) {
    return new CardActivateListPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
  }
}
