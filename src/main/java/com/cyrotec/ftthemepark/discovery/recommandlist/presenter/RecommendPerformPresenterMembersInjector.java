/*
 * Performs the method injection for RecommendPerformPresenter, which consists only of calling
 * bindView so that the view receives its presenter.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class RecommendPerformPresenterMembersInjector
    implements MembersInjector<RecommendPerformPresenter> {
  public RecommendPerformPresenterMembersInjector() {}

  @Override
  public void injectMembers(RecommendPerformPresenter instance) {
    // A null instance is rejected with this message. The static injectPresenter skips the check,
    // so a null there fails inside bindView instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<RecommendPerformPresenter> create() {
    return new RecommendPerformPresenterMembersInjector();
  }

  public static void injectPresenter(RecommendPerformPresenter instance) {
    instance.bindView();
  }
}
