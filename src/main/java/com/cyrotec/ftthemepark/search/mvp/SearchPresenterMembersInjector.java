/*
 * Performs member injection for SearchPresenter, which here means calling attachView so the
 * presenter registers itself on its view.
 */
package com.cyrotec.ftthemepark.search.mvp;

import dagger.MembersInjector;

public final class SearchPresenterMembersInjector
    implements MembersInjector<SearchPresenter> {
  @Override
  public void injectMembers(SearchPresenter instance) {  
    // A null instance is rejected with NullPointerException, whereas injectPresenter below calls
    // attachView with no such check.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<SearchPresenter> create() {  
    return new SearchPresenterMembersInjector();
  }

  public static void injectPresenter(SearchPresenter instance) {
    instance.attachView();  
  }
}
