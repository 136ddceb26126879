/*
 * Fills the presenter field of a RentListDetailActivity with a value taken from the
 * RentItemDetailPresenter provider given at construction. injectMembers rejects a null activity
 * with a NullPointerException before assigning. The static injectPresenter does the same
 * assignment without that check, so its caller must pass a non-null activity. Each call asks the
 * provider again rather than reusing an earlier value.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentListDetailActivityMembersInjector
    implements MembersInjector<RentListDetailActivity> {
  private final Provider<RentItemDetailPresenter> presenterProvider;

  public RentListDetailActivityMembersInjector(
      Provider<RentItemDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RentListDetailActivity> create(
      Provider<RentItemDetailPresenter> presenterProvider) {
    return new RentListDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RentListDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RentListDetailActivity instance, Provider<RentItemDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
