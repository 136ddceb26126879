/*
 * Dagger factory that asks SearchModule for the history view each time get() is called.
 */
package com.cyrotec.ftthemepark.search.di;

import com.cyrotec.ftthemepark.search.mvp.SearchHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHistoryViewFactory implements Factory<SearchHistoryContract.SearchHistoryViewContract> {
  private final SearchModule module;

  public SearchHistoryViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override 
  public SearchHistoryContract.SearchHistoryViewContract get() {
    // checkNotNull throws with this message when the module holds a null history view, so the
    // problem shows up at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryContract.SearchHistoryViewContract> create(SearchModule module) {
    return new SearchHistoryViewFactory(module);
  }
}
