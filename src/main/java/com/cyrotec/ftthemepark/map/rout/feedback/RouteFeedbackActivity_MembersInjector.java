/*
 * Sets RouteFeedbackActivity's presenter field from a Provider when injectMembers runs, which
 * happens in initFragment. Each injection calls get() once, so what it returns depends on how the
 * provider is scoped.
 */
package com.cyrotec.ftthemepark.map.rout.feedback;

import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteFeedbackActivity_MembersInjector implements MembersInjector<RouteFeedbackActivity> {
  private final Provider<RouteFeedbackPresenter> presenterProvider;

  public RouteFeedbackActivity_MembersInjector(Provider<RouteFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RouteFeedbackActivity> create(
      Provider<RouteFeedbackPresenter> presenterProvider) {
    return new RouteFeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RouteFeedbackActivity instance) {
    // A null activity is rejected at once with a message, not left to fail on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, for callers that pass the
   * provider directly.
   */
  public static void injectPresenter(RouteFeedbackActivity instance,
      Provider<RouteFeedbackPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
