/*
 * Performs the method injection for RecommendMsPresenter, which consists only of calling bindView
 * so that the view receives its presenter.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class RecommendMsPresenterMembersInjector
    implements MembersInjector<RecommendMsPresenter> {
  public RecommendMsPresenterMembersInjector() {}

  @Override
  public void injectMembers(RecommendMsPresenter instance) {
    // A null instance is rejected with this message. injectPresenter below skips the check and
    // fails inside bindView instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<RecommendMsPresenter> create() {
    return new RecommendMsPresenterMembersInjector();
  }

  public static void injectPresenter(RecommendMsPresenter instance) {
    instance.bindView();
  }
}
