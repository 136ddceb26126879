/*
 * Does the method injection for SearchListPresenter. Its only injected member is
 * registerPresenter, which hands the presenter to its view, and a null instance is rejected with a
 * NullPointerException before any call is made.
 */
package com.cyrotec.ftthemepark.search.mvp;

import dagger.MembersInjector;

public final class SearchListPresenter_MembersInjector implements MembersInjector<SearchListPresenter> {
  @Override
  public void injectMembers(SearchListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter();
  }

  public static MembersInjector<SearchListPresenter> create() {
    return new SearchListPresenter_MembersInjector();
  }

  public static void injectPresenter(SearchListPresenter instance) {
    instance.registerPresenter();
  }
}
