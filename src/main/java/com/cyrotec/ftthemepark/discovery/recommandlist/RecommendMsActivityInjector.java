/*
 * Fills the presenter field of RecommendMsActivity from a Provider. A MembersInjector is made with
 * create or the constructor, and injectMembers sets the field on a given activity. The static
 * injectPresenter does the same job for callers that hold the provider directly.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendMsActivityInjector implements MembersInjector<RecommendMsActivity> {
  private final Provider<RecommendMsPresenter> presenterProvider;

  public RecommendMsActivityInjector(Provider<RecommendMsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendMsActivity> create(
      Provider<RecommendMsPresenter> presenterProvider) {
    return new RecommendMsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendMsActivity instance) {
    // Null is refused with a message here, while the static injectPresenter below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RecommendMsActivity instance, Provider<RecommendMsPresenter> presenterProvider) {
    // Writes the package-visible field directly, so this class must stay in the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }
}
