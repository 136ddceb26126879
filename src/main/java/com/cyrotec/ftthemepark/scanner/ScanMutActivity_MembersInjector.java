/*
 * Fills ScanMutActivity's presenter field from a Dagger provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPresenter assigns without that check.
 * Every call takes a new get() from the provider, so the binding's scope decides whether instances
 * share a presenter.
 */
package com.cyrotec.ftthemepark.scanner;

import com.cyrotec.ftthemepark.scanner.mvp.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanMutActivity_MembersInjector implements MembersInjector<ScanMutActivity> {
  private final Provider<ScanPresenter> presenterProvider;

  public ScanMutActivity_MembersInjector(Provider<ScanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanMutActivity> create(
      Provider<ScanPresenter> presenterProvider) {
    return new ScanMutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanMutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ScanMutActivity instance, Provider<ScanPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
