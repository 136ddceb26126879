/*
 * Fills the presenter field of DeliFoodOrderActivity from a Provider of
 * DeliFoodOrderPresenterImpl. The instance method rejects null, while the static injectPresenter
 * writes the field with no null check.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo;

import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliFoodOrderActivityMembersInjector implements MembersInjector<DeliFoodOrderActivity> {
  private final Provider<DeliFoodOrderPresenterImpl> presenterProvider;

  public DeliFoodOrderActivityMembersInjector(Provider<DeliFoodOrderPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliFoodOrderActivity> create(Provider<DeliFoodOrderPresenterImpl> presenterProvider) {
    return new DeliFoodOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliFoodOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever presenterProvider.get() returns at that moment and overwrites any
    // presenter already in the field.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DeliFoodOrderActivity instance, Provider<DeliFoodOrderPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
