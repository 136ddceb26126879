/*
 * Fills the presenter field of RecommendProjectActivity from a Provider. create or the constructor
 * makes the MembersInjector, and injectMembers assigns the field on the activity passed in. The
 * static injectPresenter does the same job for callers that hold the provider directly.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendProjectActivityInjector implements MembersInjector<RecommendProjectActivity> {
  private final Provider<RecommendProjectPresenter> presenterProvider;

  public RecommendProjectActivityInjector(Provider<RecommendProjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendProjectActivity> create(
      Provider<RecommendProjectPresenter> presenterProvider) {
    return new RecommendProjectActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendProjectActivity instance) {
    // Null instances are refused with a message here; the static injectPresenter below does not
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RecommendProjectActivity instance, Provider<RecommendProjectPresenter> presenterProvider) {
    // Writes the package-visible field directly, so this class must stay in the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }
}
