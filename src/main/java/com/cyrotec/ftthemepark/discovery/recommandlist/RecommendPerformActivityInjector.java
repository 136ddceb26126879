/*
 * Fills the presenter field of RecommendPerformActivity from a Provider. create or the constructor
 * makes the MembersInjector, and injectMembers assigns the field on the activity passed in. The
 * static injectPresenter does the same job for callers that hold the provider directly.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPerformActivityInjector implements MembersInjector<RecommendPerformActivity> {
  private final Provider<RecommendPerformPresenter> presenterProvider;

  public RecommendPerformActivityInjector(Provider<RecommendPerformPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendPerformActivity> create(
      Provider<RecommendPerformPresenter> presenterProvider) {
    return new RecommendPerformActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendPerformActivity instance) {
    // Null instances are refused with a message here; the static injectPresenter below does not
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RecommendPerformActivity instance, Provider<RecommendPerformPresenter> presenterProvider) {
    // Writes the package-visible field directly, so this class must stay in the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }
}
