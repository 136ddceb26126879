/*
 * Fills BindingMutoneActivity's presenter field from a Provider. injectMembers rejects a null
 * activity, then assigns presenterProvider.get(); the static injectPresenter makes the same
 * assignment without the null check.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutoneRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingMutoneActivityMembersInjector implements MembersInjector<BindingMutoneActivity> {
  private final Provider<BindingMutoneRepository> presenterProvider;

  public BindingMutoneActivityMembersInjector(Provider<BindingMutoneRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindingMutoneActivity> create(Provider<BindingMutoneRepository> presenterProvider) {
    return new BindingMutoneActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindingMutoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same repository comes back depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BindingMutoneActivity instance, Provider<BindingMutoneRepository> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
