package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.presenter.ArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view that ArticleModule holds.
 */
public final class ArticleViewFactory implements Factory<ArticleContract.View2> {
  private final ArticleModule module;

  public ArticleViewFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleContract.View2 get() {
    // Throws a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        (ArticleContract.View2) module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleContract.View2> create(ArticleModule module) {
    return new ArticleViewFactory(module);
  }
}
