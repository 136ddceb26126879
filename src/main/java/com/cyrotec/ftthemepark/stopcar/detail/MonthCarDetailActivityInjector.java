/*
 * Gives a MonthCarDetailActivity its presenter field from the MonthParkingPresenter provider
 * supplied at construction. Each injectMembers call checks the instance for null first, while the
 * static injectPresenter assigns without that check.
 */
package com.cyrotec.ftthemepark.stopcar.detail;

import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthCarDetailActivityInjector implements MembersInjector<MonthCarDetailActivity> {
  private final Provider<MonthParkingPresenter> presenterProvider;

  public MonthCarDetailActivityInjector(Provider<MonthParkingPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MonthCarDetailActivity> create(Provider<MonthParkingPresenter> presenterProvider) {
    return new MonthCarDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MonthCarDetailActivity instance) {  
    // A null instance fails here before the provider is used, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MonthCarDetailActivity instance, Provider<MonthParkingPresenter> presenterProvider) {  
    // Static helper with the same assignment as injectMembers, minus the null check on the
    // instance.
    instance.presenter = presenterProvider.get();
  }
}
