/*
 * Performs LoginPresenterImpl's method injection, which only calls bindPresenterToView so the view
 * receives its presenter.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

import dagger.MembersInjector;

public final class LoginPresenterImpl_MembersInjector implements MembersInjector<LoginPresenterImpl> {
  @Override
  public void injectMembers(LoginPresenterImpl instance) {
    // A null instance is rejected with a NullPointerException before the binding call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenterToView();
  }

  public static MembersInjector<LoginPresenterImpl> create() {
    return new LoginPresenterImpl_MembersInjector();
  }

  /**
   * Static variant with no null check, so a null instance fails on the method call itself.
   */
  public static void injectPresenter(LoginPresenterImpl instance) {
    instance.bindPresenterToView();
  }
}
