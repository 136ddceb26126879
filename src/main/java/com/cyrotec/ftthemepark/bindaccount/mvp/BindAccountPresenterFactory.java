/*
 * Dagger factory that creates a new BindAccountPresenter on every get, taking the view and API
 * from their providers and then running member injection on it.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAccountPresenterFactory implements Factory<BindAccountPresenter> {
  private final MembersInjector<BindAccountPresenter> injector;
  private final Provider<BindAccountContract.View> viewProvider;
  private final Provider<BindAccountApi> apiProvider;

  public BindAccountPresenterFactory(
      MembersInjector<BindAccountPresenter> injector,
      Provider<BindAccountContract.View> viewProvider,
      Provider<BindAccountApi> apiProvider) {
    this.injector = injector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BindAccountPresenter get() {
    // The constructor runs first and the injector second, so attachSelfToView sees its fields set.
    // get returns the injected instance, already registered with the view.
    return MembersInjectors.injectMembers(
        injector, new BindAccountPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<BindAccountPresenter> create(
      MembersInjector<BindAccountPresenter> injector,
      Provider<BindAccountContract.View> viewProvider,
      Provider<BindAccountApi> apiProvider) {
    return new BindAccountPresenterFactory(injector, viewProvider, apiProvider);
  }
}
