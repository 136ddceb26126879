/*
 * Fills BindingMutoneActivity's presenter field from a Provider. injectMembers rejects a null
 * activity, then assigns presenterProvider.get(); the static injectPresenter makes the same
 * assignment without the null check.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingMutoneActivityMembersInjector implements MembersInjector<BindingMutoneActivity> {
  private final Provider<BindingMutonePresenter> presenterProvider;

  public BindingMutoneActivityMembersInjector(Provider<BindingMutonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindingMutoneActivity> create(Provider<BindingMutonePresenter> presenterProvider) {
    return new BindingMutoneActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindingMutoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter comes back depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BindingMutoneActivity instance, Provider<BindingMutonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
