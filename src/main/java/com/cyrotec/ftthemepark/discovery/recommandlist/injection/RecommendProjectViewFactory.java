/*
 * Hands out the Project list view stored in RecommendModule. It throws when that module was built
 * for a different list and so returns null for the Project view.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.injection;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class RecommendProjectViewFactory implements Factory<RecommendProjectContract.View> {
  private final RecommendModule module;

  public RecommendProjectViewFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendProjectContract.View get() {
    // A null from provideProjectView becomes a NullPointerException here, so the presenter is
    // never built with a missing view.
    return Preconditions.checkNotNull(
        module.provideProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendProjectContract.View> create(RecommendModule module) {
    return new RecommendProjectViewFactory(module);
  }
}
