/*
 * Fills StrategyListActivity's presenter field with a TravelStrategyPresenterImpl taken from the
 * provider, either through injectMembers on an instance or through the static injectPresenter.
 */
package com.cyrotec.ftthemepark.parkdetail;

import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyListActivity_MembersInjector implements MembersInjector<StrategyListActivity> {
  private final Provider<TravelStrategyPresenterImpl> presenterProvider;

  public StrategyListActivity_MembersInjector(
      Provider<TravelStrategyPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StrategyListActivity> create(
      Provider<TravelStrategyPresenterImpl> presenterProvider) {
    return new StrategyListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StrategyListActivity instance) {
    // Rejects a null activity with a NullPointerException before the provider is touched. The
    // static injectPresenter does no null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew; whether the same presenter comes back depends on the
    // provider, not on this class.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      StrategyListActivity instance, Provider<TravelStrategyPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
