/*
 * Dagger members injector for the presenter: it sets the injected preferences field and then calls
 * the injected method attachView, in that order. The static helpers each perform one of these
 * steps alone.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliFoodDetailPresenterMembersInjector
    implements MembersInjector<DeliFoodDetailPresenter> {
  private final Provider<SharedPreferencesUtils> appDataStoreProvider;

  public DeliFoodDetailPresenterMembersInjector(
      Provider<SharedPreferencesUtils> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static MembersInjector<DeliFoodDetailPresenter> create(
      Provider<SharedPreferencesUtils> appDataStoreProvider) {

    return new DeliFoodDetailPresenterMembersInjector(appDataStoreProvider);
  }

  @Override
  public void injectMembers(DeliFoodDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appDataStore = appDataStoreProvider.get();
    // The field is injected first, so attachView runs on a presenter whose preferences field is
    // already set.
    instance.attachView();
  }

  public static void injectAttachView(DeliFoodDetailPresenter instance) {
    instance.attachView();
  }

  public static void injectAppDataStore(
      DeliFoodDetailPresenter instance, Provider<SharedPreferencesUtils> appDataStoreProvider) {
    instance.appDataStore = appDataStoreProvider.get();
  }
}
