/*
 * Fills the presenter field of an ActivationComboActivity from a Provider. injectMembers rejects a
 * null activity with a NullPointerException, while the static injectPresenter sets the field with
 * no null check.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation;

import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationComboActivityMembersInjector implements MembersInjector<ActivationComboActivity> {
  private final Provider<ActivationPresenter> presenterProvider;

  public ActivationComboActivityMembersInjector(Provider<ActivationPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivationComboActivity> create(
      Provider<ActivationPresenter> presenterProvider) {  
    return new ActivationComboActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivationComboActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether two activities share one presenter depends on
    // the provider, not on this class.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ActivationComboActivity instance, Provider<ActivationPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
