/*
 * Members injector for FeedBackDetailPresenter whose only work is calling the @Inject method
 * bindView on the given presenter.
 */
package com.cyrotec.ftthemepark.feedbackdetail.mvp;

import dagger.MembersInjector;

public final class FeedBackPresenterMembersInjector
    implements MembersInjector<FeedBackDetailPresenter> {
  @Override
  public void injectMembers(FeedBackDetailPresenter instance) {
    // A null instance fails fast here with a NullPointerException; injectPresenter skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<FeedBackDetailPresenter> create() {
    return new FeedBackPresenterMembersInjector();
  }

  public static void injectPresenter(FeedBackDetailPresenter instance) {
    instance.bindView();
  }
}
