/*
 * Dagger members injector that fills VerifyActivity's presenter field from the provider, taking a
 * fresh provider.get() on each call. The component's inject(this) in initFragment goes through
 * this.
 */
package com.cyrotec.ftthemepark.person.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenter;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<VerificationPresenter> presenterProvider;

  public VerifyActivity_MembersInjector(Provider<VerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyActivity> create(
      Provider<VerificationPresenter> presenterProvider) {
    return new VerifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    // A null instance fails with an explicit message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * A static variant without the null check, assigning only the presenter.
   */
  public static void injectPresenter(
      VerifyActivity instance, Provider<VerificationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
