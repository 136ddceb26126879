/*
 * Dagger factory that returns the view stored in FeedBackDetailModule on each get call; it takes
 * no provider inputs of its own.
 */
package com.cyrotec.ftthemepark.feedbackdetail.di;

import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackViewFactory implements Factory<FeedBackDetailContract.FeedBackDetailContractView> {
  private final FeedBackDetailModule module;

  public FeedBackViewFactory(FeedBackDetailModule module) {
    this.module = module;
  }

  @Override
  public FeedBackDetailContract.FeedBackDetailContractView get() {
    // Rejects a null view with a NullPointerException, so a module built with null fails at
    // injection time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackDetailContract.FeedBackDetailContractView> create(FeedBackDetailModule module) {
    return new FeedBackViewFactory(module);
  }
}
