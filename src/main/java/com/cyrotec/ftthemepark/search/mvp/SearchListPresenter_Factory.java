/*
 * Builds SearchListPresenter for Dagger: get() constructs the presenter with a view and an API
 * taken from their providers, then runs the members injector on it, which calls registerPresenter.
 * Construction has to come first, because registerPresenter needs the view already stored in the
 * presenter.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.search.api.SearchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchListPresenter_Factory implements Factory<SearchListPresenter> {
  private final MembersInjector<SearchListPresenter> membersInjector;
  private final Provider<SearchListContract.SearchListViewContract> viewProvider;
  private final Provider<SearchApi> apiProvider;

  public SearchListPresenter_Factory(
      MembersInjector<SearchListPresenter> membersInjector,
      Provider<SearchListContract.SearchListViewContract> viewProvider,
      Provider<SearchApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchListPresenter get() {
    // injectMembers returns the same instance after injecting it, so the caller gets a presenter
    // that is already registered with its view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchListPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<SearchListPresenter> create(
      MembersInjector<SearchListPresenter> membersInjector,
      Provider<SearchListContract.SearchListViewContract> viewProvider,
      Provider<SearchApi> apiProvider) {
    return new SearchListPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
