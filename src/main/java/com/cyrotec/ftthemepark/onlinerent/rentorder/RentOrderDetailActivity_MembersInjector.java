/*
 * Sets the activity's injected presenter field from a Dagger provider, either through an injector
 * instance or through the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder;

import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentOrderDetailActivity_MembersInjector implements MembersInjector<RentOrderDetailActivity> {
  private final Provider<RentOrderDetailPresenter> presenterProvider;

  public RentOrderDetailActivity_MembersInjector(
      Provider<RentOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RentOrderDetailActivity> create(
      Provider<RentOrderDetailPresenter> presenterProvider) {
    return new RentOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RentOrderDetailActivity instance) {
    // A null activity is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether the same presenter is reused depends on
    // how it is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RentOrderDetailActivity instance,
      Provider<RentOrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
