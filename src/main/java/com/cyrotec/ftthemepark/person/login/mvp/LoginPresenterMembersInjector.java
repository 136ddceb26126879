/*
 * Performs method injection for LoginPresenter: both entry points call attachToView, which hands
 * the presenter to its view.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

import dagger.MembersInjector;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null instance fails early with this message, while injectPresenter goes straight to
    // attachToView.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachToView();
  }

  public static MembersInjector<LoginPresenter> create() {
    return new LoginPresenterMembersInjector();
  }

  public static void injectPresenter(LoginPresenter instance) {
    instance.attachToView();
  }
}
