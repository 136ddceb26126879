/*
 * A Dagger factory whose get returns the View held by an ArticleDetailModule and fails with a
 * NullPointerException if the module returns null. Every get reads the same module field, so it
 * returns the same view instance each time.
 */
package com.cyrotec.ftthemepark.articledetail.di;

import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailViewFactory implements Factory<ArticleDetailContract.View> {
  private final ArticleDetailModule module;

  public ArticleDetailViewFactory(ArticleDetailModule module) {
    this.module = module;
  }

  @Override
  public ArticleDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailContract.View> create(ArticleDetailModule module) {
    return new ArticleDetailViewFactory(module);
  }
}
