/*
 * Builds SearchResultPresenter for Dagger: get() constructs it with a view and an API from the
 * providers, then runs the members injector, which calls registerPresenter. The constructor has to
 * come first, because registerPresenter reads the view it stores.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.search.api.SearchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> membersInjector;
  private final Provider<SearchResultContract.SearchResultViewContract> viewProvider;
  private final Provider<SearchApi> apiProvider;

  public SearchResultPresenter_Factory(
      MembersInjector<SearchResultPresenter> membersInjector,
      Provider<SearchResultContract.SearchResultViewContract> viewProvider,
      Provider<SearchApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // injectMembers returns the same instance, so get() returns a presenter already registered
    // with its view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchResultPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> membersInjector,
      Provider<SearchResultContract.SearchResultViewContract> viewProvider,
      Provider<SearchApi> apiProvider) {
    return new SearchResultPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
