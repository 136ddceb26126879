/*
 * Performs field and method injection on a presenter. It sets dataManager from its provider and
 * then calls attachPresenter.
 */
package com.cyrotec.ftthemepark.toiletdetail.mvp;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToiletDetailsPresenterInjector implements MembersInjector<ToiletDetailsPresenter> {
  private final Provider<SharedPreferencesUtils> dataManagerProvider;

  public ToiletDetailsPresenterInjector(Provider<SharedPreferencesUtils> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ToiletDetailsPresenter> create(
      Provider<SharedPreferencesUtils> dataManagerProvider) {
    return new ToiletDetailsPresenterInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ToiletDetailsPresenter instance) {
    if (instance == null) {
      // A null instance fails here, before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set before attachPresenter, so the presenter is complete by the time the view
    // receives it.
    instance.dataManager = dataManagerProvider.get();
    instance.attachPresenter();
  }

  /**
   * Static helpers that do the two steps separately, without the null check; callers must keep the
   * same order.
   */
  public static void injectDataManager(
      ToiletDetailsPresenter instance, Provider<SharedPreferencesUtils> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectAttachPresenter(ToiletDetailsPresenter instance) {
    instance.attachPresenter();
  }
}
