/*
 * Dagger factory that asks SearchModule for the result view on every get() call.
 */
package com.cyrotec.ftthemepark.search.di;

import com.cyrotec.ftthemepark.search.mvp.SearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultViewFactory implements Factory<SearchResultContract.SearchResultViewContract> {
  private final SearchModule module;

  public SearchResultViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override 
  public SearchResultContract.SearchResultViewContract get() {
    // Throws with this message if the module holds a null result view, so the failure shows up
    // during injection.
    return Preconditions.checkNotNull(
        module.provideResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultContract.SearchResultViewContract> create(SearchModule module) {
    return new SearchResultViewFactory(module);
  }
}
