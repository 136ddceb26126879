/*
 * Does the method injection for SearchHistoryPresenter by calling registerPresenter, which links
 * the presenter to its view. A null instance throws a NullPointerException before anything is
 * called.
 */
package com.cyrotec.ftthemepark.search.mvp;

import dagger.MembersInjector;

public final class SearchHistoryPresenter_MembersInjector implements MembersInjector<SearchHistoryPresenter> {
  @Override
  public void injectMembers(SearchHistoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter();
  }

  public static MembersInjector<SearchHistoryPresenter> create() {
    return new SearchHistoryPresenter_MembersInjector();
  }

  public static void injectPresenter(SearchHistoryPresenter instance) {
    instance.registerPresenter();
  }
}
