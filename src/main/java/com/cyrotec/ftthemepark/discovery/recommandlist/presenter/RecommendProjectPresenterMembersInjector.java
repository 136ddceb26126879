/*
 * Performs the method injection for RecommendProjectPresenter, which consists only of calling
 * bindView so that the view receives its presenter.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class RecommendProjectPresenterMembersInjector
    implements MembersInjector<RecommendProjectPresenter> {
  public RecommendProjectPresenterMembersInjector() {}

  @Override
  public void injectMembers(RecommendProjectPresenter instance) {
    // A null instance is rejected with this message. The static injectPresenter skips the check,
    // so a null there fails inside bindView instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<RecommendProjectPresenter> create() {
    return new RecommendProjectPresenterMembersInjector();
  }

  public static void injectPresenter(RecommendProjectPresenter instance) {
    instance.bindView();
  }
}
