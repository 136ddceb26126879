/*
 * Dagger factory that asks SearchModule for the list view on every get() call.
 */
package com.cyrotec.ftthemepark.search.di;

import com.cyrotec.ftthemepark.search.mvp.SearchListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchListViewFactory implements Factory<SearchListContract.SearchListViewContract> {
  private final SearchModule module;

  public SearchListViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override 
  public SearchListContract.SearchListViewContract get() {
    // Throws with this message if the module was built with a null list view, so injection fails
    // at once instead of later.
    return Preconditions.checkNotNull(
        module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchListContract.SearchListViewContract> create(SearchModule module) {
    return new SearchListViewFactory(module);
  }
}
