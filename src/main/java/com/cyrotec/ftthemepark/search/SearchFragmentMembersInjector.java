/*
 * Fills the three presenter fields of SearchFragment from providers, with one get call per field
 * each time injectMembers runs. create only wraps the three providers in a new injector. Each
 * static inject method sets one field exactly as injectMembers does, so every pairing of field and
 * provider appears twice and both places must change together.
 */
package com.cyrotec.ftthemepark.search;

import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchResultPresenter> searchPresenterProvider;

  private final Provider<SearchListPresenter> recordPresenterProvider;

  private final Provider<SearchHistoryPresenter> infoPresenterProvider;

  public SearchFragmentMembersInjector(
      Provider<SearchResultPresenter> searchPresenterProvider,
      Provider<SearchListPresenter> recordPresenterProvider,
      Provider<SearchHistoryPresenter> infoPresenterProvider) {
    this.searchPresenterProvider = searchPresenterProvider;
    this.recordPresenterProvider = recordPresenterProvider;
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchResultPresenter> searchPresenterProvider,
      Provider<SearchListPresenter> recordPresenterProvider,
      Provider<SearchHistoryPresenter> infoPresenterProvider) {
    return new SearchFragmentMembersInjector(
        searchPresenterProvider, recordPresenterProvider, infoPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Injecting into null throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes the value of the provider the code pairs with it, and the static methods
    // below repeat these same three pairings.
    instance.searchPresenter = searchPresenterProvider.get();
    instance.listPresenter = recordPresenterProvider.get();
    instance.historyPresenter = infoPresenterProvider.get();
  }

  /**
   * Sets listPresenter from the SearchListPresenter provider, the same pairing used in
   * injectMembers.
   */
  public static void injectRecordPresenter(
      SearchFragment instance, Provider<SearchListPresenter> recordPresenterProvider) {
    instance.listPresenter = recordPresenterProvider.get();
  }

  /**
   * Sets historyPresenter from the SearchHistoryPresenter provider, as injectMembers does.
   */
  public static void injectInfoPresenter(
      SearchFragment instance, Provider<SearchHistoryPresenter> infoPresenterProvider) {
    instance.historyPresenter = infoPresenterProvider.get();
  }

  /**
   * Sets searchPresenter from the SearchResultPresenter provider, as injectMembers does.
   */
  public static void injectPresenter(
      SearchFragment instance, Provider<SearchResultPresenter> searchPresenterProvider) {
    instance.searchPresenter = searchPresenterProvider.get();
  }
}
