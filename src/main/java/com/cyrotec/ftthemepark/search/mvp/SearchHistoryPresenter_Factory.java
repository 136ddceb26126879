/*
 * Builds SearchHistoryPresenter for Dagger: get() creates the presenter with a view and an API
 * from their providers, then hands it to the members injector, which calls registerPresenter. The
 * constructor has to run first, because registerPresenter uses the view field it sets.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.search.api.SearchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
  private final MembersInjector<SearchHistoryPresenter> membersInjector;
  private final Provider<SearchHistoryContract.SearchHistoryViewContract> viewProvider;
  private final Provider<SearchApi> apiProvider;

  public SearchHistoryPresenter_Factory(
      MembersInjector<SearchHistoryPresenter> membersInjector,
      Provider<SearchHistoryContract.SearchHistoryViewContract> viewProvider,
      Provider<SearchApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    // injectMembers returns the instance it was given, so get() returns the same presenter, now
    // registered with its view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchHistoryPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<SearchHistoryPresenter> create(
      MembersInjector<SearchHistoryPresenter> membersInjector,
      Provider<SearchHistoryContract.SearchHistoryViewContract> viewProvider,
      Provider<SearchApi> apiProvider) {
    return new SearchHistoryPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
