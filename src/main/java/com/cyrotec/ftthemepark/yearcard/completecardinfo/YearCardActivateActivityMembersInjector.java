/*
 * Gives a YearCardActivateActivity its ActivatePresenterImpl. create wraps a provider, and
 * injectMembers rejects a null activity, then pulls one presenter from the provider into the
 * activity's presenter field. injectPresenter makes the same assignment statically, without the
 * null check.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivatePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearCardActivateActivityMembersInjector implements MembersInjector<YearCardActivateActivity> {
  private final Provider<ActivatePresenterImpl> presenterProvider;

  public YearCardActivateActivityMembersInjector(Provider<ActivatePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YearCardActivateActivity> create(Provider<ActivatePresenterImpl> presenterProvider) {
    return new YearCardActivateActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YearCardActivateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether repeated injections share one presenter
    // depends on the provider passed in.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(YearCardActivateActivity instance,
      Provider<ActivatePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
