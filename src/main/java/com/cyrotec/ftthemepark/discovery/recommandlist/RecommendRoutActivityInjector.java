/*
 * Fills the @Inject presenter field of RecommendRoutActivity from a Provider. create or the
 * constructor makes the MembersInjector, and injectMembers assigns the field on the activity it is
 * given. The static injectPresenter does the same for callers holding the provider.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendRoutActivityInjector implements MembersInjector<RecommendRoutActivity> {
  private final Provider<RecommendRoutPresenter> presenterProvider;

  public RecommendRoutActivityInjector(Provider<RecommendRoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendRoutActivity> create(
      Provider<RecommendRoutPresenter> presenterProvider) {
    return new RecommendRoutActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendRoutActivity instance) {
    // Null instances are refused with a message here; the static injectPresenter below does not
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RecommendRoutActivity instance, Provider<RecommendRoutPresenter> presenterProvider) {
    // Writes the package-visible field directly, so this class must stay in the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }
}
