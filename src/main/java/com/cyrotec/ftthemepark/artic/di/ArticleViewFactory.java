/*
 * Supplies the activity-list view by calling the module's provideView on every get() and refusing
 * a null result. The static create simply calls the constructor.
 */
package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.presenter.ActivityListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleViewFactory implements Factory<ActivityListContract.ActivityListView> {
  private final ArticleModule module;

  public ArticleViewFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ActivityListContract.ActivityListView get() {
    // A null from provideView throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityListContract.ActivityListView> create(ArticleModule module) {
    return new ArticleViewFactory(module);
  }
}
