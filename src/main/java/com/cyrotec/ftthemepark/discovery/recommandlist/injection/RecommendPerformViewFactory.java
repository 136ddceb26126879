/*
 * Hands out the Perform list view stored in RecommendModule. It throws when that module was built
 * for a different list and so returns null for the Perform view.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.injection;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class RecommendPerformViewFactory implements Factory<RecommendPerformContract.View> {
  private final RecommendModule module;

  public RecommendPerformViewFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendPerformContract.View get() {
    // A null from providePerformView becomes a NullPointerException here, so the presenter is
    // never built with a missing view.
    return Preconditions.checkNotNull(
        module.providePerformView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendPerformContract.View> create(RecommendModule module) {
    return new RecommendPerformViewFactory(module);
  }
}
