/*
 * Fills the home activity's presenter field through Dagger member injection, asking the provider
 * for a presenter each time injection runs.
 */
package com.cyrotec.ftthemepark.preeducation.home;

import com.cyrotec.ftthemepark.preeducation.home.mvp.HomePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreEduHomeActivityMembersInjector implements MembersInjector<PreEduHomeActivity> {
  private final Provider<HomePresenterImpl> presenterProvider;

  public PreEduHomeActivityMembersInjector(Provider<HomePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreEduHomeActivity> create(Provider<HomePresenterImpl> presenterProvider) {
    return new PreEduHomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreEduHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether this is a new presenter or a shared one.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with no null check, so a null instance fails with a plain NullPointerException
   * instead of the message above.
   */
  public static void injectPresenter(PreEduHomeActivity instance, Provider<HomePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
