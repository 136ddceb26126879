/*
 * Supplies the search view by calling SearchModule.provideView on each get call, leaving it to the
 * module whether the same view comes back every time. A null from the module fails the not-null
 * check before it can reach SearchPresenter's constructor.
 */
package com.cyrotec.ftthemepark.search.di;

import com.cyrotec.ftthemepark.search.mvp.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<SearchContract.SearchViewContract> {
  private final SearchModule module;

  public SearchViewFactory(SearchModule module) {  
    this.module = module;
  }

  @Override
  public SearchContract.SearchViewContract get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<SearchContract.SearchViewContract> create(SearchModule module) {  
    return new SearchViewFactory(module);  
  }
}
