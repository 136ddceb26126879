/*
 * Builds a LoginPresenter for Dagger. Each get call takes a view and a LoginApi from the
 * providers, runs the constructor and then the members injector, whose attachToView call gives the
 * view its presenter.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

import com.cyrotec.ftthemepark.person.login.api.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {

  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<LoginApi> apiProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<LoginApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenter get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, so callers only
    // ever get a presenter that is already attached to its view.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<LoginApi> apiProvider) {
    return new LoginPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
