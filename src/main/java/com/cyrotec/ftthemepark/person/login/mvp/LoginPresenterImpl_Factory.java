/*
 * Supplies LoginPresenterImpl instances to Dagger. Each get() builds a new presenter from the
 * current view and LoginApi providers, then runs the members injector on it. That order matters
 * because member injection calls bindPresenterToView, which needs the view the constructor set.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

import com.cyrotec.ftthemepark.person.login.api.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> membersInjector;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<LoginApi> apiProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<LoginApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory. No presenter is built
   * until get() is called.
   */
  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<LoginApi> apiProvider) {
    return new LoginPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
  }
}
