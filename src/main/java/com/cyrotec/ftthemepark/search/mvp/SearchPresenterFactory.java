/*
 * Builds a SearchPresenter on each get call. It pulls the view, SearchApi and keyword from their
 * providers, constructs the presenter, then passes it through the members injector so that
 * attachView runs before the presenter is returned. Injection runs on the finished object, so the
 * view is registered only after the constructor has stored it. The create method only wraps the
 * same four arguments in a new factory.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.search.api.SearchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<SearchContract.SearchViewContract> viewProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<String> keywordProvider;

  public SearchPresenterFactory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<SearchContract.SearchViewContract> viewProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<String> keywordProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.searchApiProvider = searchApiProvider;
    this.keywordProvider = keywordProvider;
  }

  @Override
  public SearchPresenter get() {  
    // Arguments are fetched from each provider on every call, and a new presenter is built each
    // time. injectMembers hands back that same instance after injecting it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchPresenter(
            viewProvider.get(), searchApiProvider.get(), keywordProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<SearchContract.SearchViewContract> viewProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<String> keywordProvider) {  
    return new SearchPresenterFactory(
        membersInjector, viewProvider, searchApiProvider, keywordProvider);
  }
}
