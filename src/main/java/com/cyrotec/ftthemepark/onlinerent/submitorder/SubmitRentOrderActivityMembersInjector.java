package com.cyrotec.ftthemepark.onlinerent.submitorder;

import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitRentOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field. SubmitRentOrderActivity.initFragment triggers this after
 * building its component.
 */
public final class SubmitRentOrderActivityMembersInjector implements MembersInjector<SubmitRentOrderActivity> {
  private final Provider<SubmitRentOrderPresenter> presenterProvider;

  public SubmitRentOrderActivityMembersInjector(Provider<SubmitRentOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SubmitRentOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is taken from the provider on every injection.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SubmitRentOrderActivity> create(Provider<SubmitRentOrderPresenter> presenterProvider) {
    return new SubmitRentOrderActivityMembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectPresenter(SubmitRentOrderActivity instance, Provider<SubmitRentOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
