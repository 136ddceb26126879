/*
 * Dagger factory that makes a new BindingMutonePresenter on every get(). It pulls the view and the
 * API from their providers, constructs the presenter, and passes it through the members injector
 * so attachToView runs before the presenter is returned. Nothing is cached, so two calls give two
 * presenters, and each registers itself on the view.
 */
package com.cyrotec.ftthemepark.bindingmutone.mvp;

import com.cyrotec.ftthemepark.bindingmutone.api.BindingMutoneApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindingMutonePresenterFactory implements Factory<BindingMutonePresenter> {
  private final MembersInjector<BindingMutonePresenter> membersInjector;

  private final Provider<BindingMutoneContract.BindingMutoneView> viewProvider;

  private final Provider<BindingMutoneApiService> apiProvider;

  public BindingMutonePresenterFactory(
      MembersInjector<BindingMutonePresenter> membersInjector,
      Provider<BindingMutoneContract.BindingMutoneView> viewProvider,
      Provider<BindingMutoneApiService> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BindingMutonePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BindingMutonePresenter(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Builds a factory from the injector and the two providers without calling any of them yet.
   */
  public static Factory<BindingMutonePresenter> create(
      MembersInjector<BindingMutonePresenter> membersInjector,
      Provider<BindingMutoneContract.BindingMutoneView> viewProvider,
      Provider<BindingMutoneApiService> apiProvider) {
    return new BindingMutonePresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
