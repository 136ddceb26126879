/*
 * Completes a ServiceFacDetailPresenter after its constructor. injectMembers first stores a
 * SharedPreferencesUtils from settingsProvider in the settings field, then calls attachView so the
 * view gets the presenter. The static helpers each perform one of those steps, for callers that
 * inject a presenter piece by piece.
 */
package com.cyrotec.ftthemepark.servicefacdetai.presenter;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFacDetailPresenter_MembersInjector
    implements MembersInjector<ServiceFacDetailPresenter> {
  private final Provider<SharedPreferencesUtils> settingsProvider;

  public ServiceFacDetailPresenter_MembersInjector(
      Provider<SharedPreferencesUtils> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ServiceFacDetailPresenter> create(
      Provider<SharedPreferencesUtils> settingsProvider) {
    return new ServiceFacDetailPresenter_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(ServiceFacDetailPresenter instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
    instance.attachView();
  }

  public static void injectSettings(
      ServiceFacDetailPresenter instance, Provider<SharedPreferencesUtils> settingsProvider) {
    instance.settings = settingsProvider.get();
  }

  public static void attachView(ServiceFacDetailPresenter instance) {
    instance.attachView();
  }
}
