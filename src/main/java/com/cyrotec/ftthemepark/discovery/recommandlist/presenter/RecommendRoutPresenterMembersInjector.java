/*
 * Performs the method injection for RecommendRoutPresenter, which consists only of calling
 * bindView so that the view receives its presenter.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class RecommendRoutPresenterMembersInjector
    implements MembersInjector<RecommendRoutPresenter> {
  public RecommendRoutPresenterMembersInjector() {}

  @Override
  public void injectMembers(RecommendRoutPresenter instance) {
    // A null instance is rejected with this message. The static injectPresenter skips the check,
    // so a null there fails inside bindView instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<RecommendRoutPresenter> create() {
    return new RecommendRoutPresenterMembersInjector();
  }

  public static void injectPresenter(RecommendRoutPresenter instance) {
    instance.bindView();
  }
}
