/*
 * Sets LoginActivity's presenter field from a Provider when injectMembers is called; create is a
 * static shortcut for the constructor. Each injection calls presenterProvider.get() afresh, so
 * whether two activities share a presenter depends on the provider passed in.
 */
package com.cyrotec.ftthemepark.person.login;

import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
