/*
 * Supplies SupplementCustomerActivity's presenter field from a provider when the activity is
 * injected. injectMembers rejects a null activity and then assigns presenterProvider.get(). The
 * static injectPresenter does the same assignment without the null check. Each call asks the
 * provider again, so whether the activity gets a shared or a fresh presenter depends on how that
 * provider is scoped.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement;

import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplementCustomerActivityMembersInjector implements MembersInjector<SupplementCustomerActivity> {
  private final Provider<SupplementPresenterImpl> presenterProvider;

  public SupplementCustomerActivityMembersInjector(Provider<SupplementPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SupplementCustomerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SupplementCustomerActivity> create(Provider<SupplementPresenterImpl> presenterProvider) {
    return new SupplementCustomerActivityMembersInjector(presenterProvider);
  }

  public static void injectPresenter(SupplementCustomerActivity instance, Provider<SupplementPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
