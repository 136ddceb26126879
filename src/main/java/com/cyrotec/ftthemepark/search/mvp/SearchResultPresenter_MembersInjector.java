/*
 * Does the method injection for SearchResultPresenter by calling registerPresenter, which hands
 * the presenter to its view; a null instance throws a NullPointerException first.
 */
package com.cyrotec.ftthemepark.search.mvp;

import dagger.MembersInjector;

public final class SearchResultPresenter_MembersInjector implements MembersInjector<SearchResultPresenter> {
  @Override
  public void injectMembers(SearchResultPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter();
  }

  public static MembersInjector<SearchResultPresenter> create() {
    return new SearchResultPresenter_MembersInjector();
  }

  public static void injectPresenter(SearchResultPresenter instance) {
    instance.registerPresenter();
  }
}
