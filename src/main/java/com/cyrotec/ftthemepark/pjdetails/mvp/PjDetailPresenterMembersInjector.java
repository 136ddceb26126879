/*
 * Runs the presenter's post-construction step: both injectMembers and the static inject call
 * attachView() on the given presenter.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import dagger.MembersInjector;

public final class PjDetailPresenterMembersInjector implements MembersInjector<PjDetailPresenter> {
  @Override
  public void injectMembers(PjDetailPresenter instance) {
    // Rejects null explicitly so the failure carries a clear message instead of failing inside
    // attachView().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.attachView();
  }

  public static MembersInjector<PjDetailPresenter> create() {
    return new PjDetailPresenterMembersInjector();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails on the attachView()
   * call itself.
   */
  public static void inject(PjDetailPresenter instance) {
    instance.attachView();
  }
}
