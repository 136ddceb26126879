/*
 * Supplies the search keyword by calling SearchModule.provideKeyword on each get call. A null from
 * the module fails the not-null check with the given message, so SearchPresenter never receives a
 * null keyword.
 */
package com.cyrotec.ftthemepark.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchKeywordFactory implements Factory<String> {
  private final SearchModule module;

  public SearchKeywordFactory(SearchModule module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    return Preconditions.checkNotNull(
        module.provideKeyword(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<String> create(SearchModule module) {  
    return new SearchKeywordFactory(module);  
  }
}
