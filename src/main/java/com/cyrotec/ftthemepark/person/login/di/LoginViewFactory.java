/*
 * Dagger factory that returns the View stored in LoginModule, so every get call yields the view
 * the module was built with.
 */
package com.cyrotec.ftthemepark.person.login.di;

import com.cyrotec.ftthemepark.person.login.mvp.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.View> {

  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  @Override
  public LoginContract.View get() {
    // A null view in the module fails here with a NullPointerException rather than later inside
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
