/*
 * Sets FeedBackDetailActivity's presenter field from a Dagger provider, either through an injector
 * instance or through the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.feedbackdetail;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailPresenter;

import javax.inject.Provider;

public final class FeedBackDetailActivity_MembersInjector implements MembersInjector<FeedBackDetailActivity> {
  private final Provider<FeedBackDetailPresenter> presenterProvider;

  public FeedBackDetailActivity_MembersInjector(Provider<FeedBackDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackDetailActivity> create(Provider<FeedBackDetailPresenter> presenterProvider) {
    return new FeedBackDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackDetailActivity instance) {
    // A null activity is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, but without the null check or an injector
   * instance.
   */
  public static void injectPresenter(FeedBackDetailActivity instance,
      Provider<FeedBackDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
