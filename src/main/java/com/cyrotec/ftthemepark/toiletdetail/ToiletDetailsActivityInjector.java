/*
 * Fills the activity's presenter field from a provider. injectMembers rejects a null activity with
 * a NullPointerException before pulling a presenter. The static injectPresenter does the same
 * assignment without that check. Each call invokes get() on the provider, so whether the activity
 * receives a new or a shared presenter depends on the provider passed in.
 */
package com.cyrotec.ftthemepark.toiletdetail;

import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToiletDetailsActivityInjector implements MembersInjector<ToiletDetailsActivity> {
  private final Provider<ToiletDetailsPresenter> presenterProvider;

  public ToiletDetailsActivityInjector(Provider<ToiletDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ToiletDetailsActivity> create(
      Provider<ToiletDetailsPresenter> presenterProvider) {
    return new ToiletDetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ToiletDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ToiletDetailsActivity instance, Provider<ToiletDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
