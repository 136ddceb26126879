/*
 * Hands out the Rout view stored in RecommendModule. It throws when the module was built with
 * another list's view, leaving routView null.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.injection;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class RecommendRoutViewFactory implements Factory<RecommendRoutContract.View> {
  private final RecommendModule module;

  public RecommendRoutViewFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendRoutContract.View get() {
    // A null from provideRoutView becomes a NullPointerException with this message, so the
    // presenter never gets a missing view.
    return Preconditions.checkNotNull(
        module.provideRoutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendRoutContract.View> create(RecommendModule module) {
    return new RecommendRoutViewFactory(module);
  }
}
