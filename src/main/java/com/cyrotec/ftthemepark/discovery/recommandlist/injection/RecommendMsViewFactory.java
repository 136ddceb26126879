/*
 * Hands out the Ms list view stored in RecommendModule. It fails fast when the module was built
 * with another list's view and the Ms field is therefore null.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.injection;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class RecommendMsViewFactory implements Factory<RecommendMsContract.View> {
  private final RecommendModule module;

  public RecommendMsViewFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendMsContract.View get() {
    // Throws NullPointerException with this message when provideMsView returns null, for example
    // after the module was built from a Rout view.
    return Preconditions.checkNotNull(
        module.provideMsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendMsContract.View> create(RecommendModule module) {
    return new RecommendMsViewFactory(module);
  }
}
