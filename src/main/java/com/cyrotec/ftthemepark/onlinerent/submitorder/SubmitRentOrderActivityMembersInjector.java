/*
 * Sets the presenter field of an existing SubmitRentOrderActivity from a SubmitOrderPresenter
 * provider, so the activity receives its presenter after creation, not through a constructor. The
 * field is written directly, so it must be visible from this package.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder;

import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitRentOrderActivityMembersInjector implements MembersInjector<SubmitRentOrderActivity> {
  private final Provider<SubmitOrderPresenter> presenterProvider;

  public SubmitRentOrderActivityMembersInjector(Provider<SubmitOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SubmitRentOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether repeated injection reuses one presenter
    // depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SubmitRentOrderActivity> create(Provider<SubmitOrderPresenter> presenterProvider) {
    return new SubmitRentOrderActivityMembersInjector(presenterProvider);
  }

  /**
   * This static form takes the provider per call and has no null check.
   */
  public static void injectPresenter(SubmitRentOrderActivity instance, Provider<SubmitOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
