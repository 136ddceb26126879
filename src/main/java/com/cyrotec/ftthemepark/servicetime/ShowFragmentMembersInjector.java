/*
 * Implements Dagger's MembersInjector for ShowFragment, filling its presenter from a Provider of
 * ServiceTimeItemListPresenter. injectMembers throws NullPointerException for a null fragment and
 * otherwise delegates to the static injectFragment. That method calls provider.get() once per
 * injection. The static create factory wraps a provider in a new injector.
 */
package com.cyrotec.ftthemepark.servicetime;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowFragmentMembersInjector implements MembersInjector<ShowFragment>{

  private final Provider<ServiceTimeItemListPresenter> presenterProvider;

  public ShowFragmentMembersInjector(Provider<ServiceTimeItemListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowFragment> create(Provider<ServiceTimeItemListPresenter> presenterProvider) {
      return new ShowFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

      injectFragment(instance, presenterProvider);
  }

  public static void injectFragment(ShowFragment instance, Provider<ServiceTimeItemListPresenter> presenterProvider) {

	  instance.presenter = presenterProvider.get();
  }
}
