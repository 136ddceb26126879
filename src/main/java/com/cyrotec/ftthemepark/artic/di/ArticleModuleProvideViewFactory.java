/*
 * Dagger factory returning the view held by ArticleModule. The module's field is final, so every
 * call yields the same object.
 */
package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.presenter.ActivityListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModuleProvideViewFactory implements Factory<ActivityListContract.ActivityListView> {
  private final ArticleModule module;

  public ArticleModuleProvideViewFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ActivityListContract.ActivityListView get() {
    // A null view, such as one from a module built with null, throws here rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityListContract.ActivityListView> create(ArticleModule module) {
    return new ArticleModuleProvideViewFactory(module);
  }
}
