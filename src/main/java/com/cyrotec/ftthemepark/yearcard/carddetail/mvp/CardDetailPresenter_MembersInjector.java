/*
 * Performs member injection for CardDetailPresenter: it sets dataStore from its provider and then
 * calls bindPresenter, in that order.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailPresenter_MembersInjector implements MembersInjector<CardDetailPresenter> {
  private final Provider<SharedPreferencesUtils> dataStoreProvider;

  public CardDetailPresenter_MembersInjector(Provider<SharedPreferencesUtils> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(CardDetailPresenter instance) {
    // A null instance is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataStoreProvider.get();
    instance.bindPresenter();
  }

  public static MembersInjector<CardDetailPresenter> create(Provider<SharedPreferencesUtils> dataStoreProvider) {
    return new CardDetailPresenter_MembersInjector(dataStoreProvider);
  }

  /**
   * Static helpers that each apply a single step: injectPresenter only binds, and injectDataStore
   * only sets the field.
   */
  public static void injectPresenter(CardDetailPresenter instance) {
    instance.bindPresenter();
  }

  public static void injectDataStore(CardDetailPresenter instance, Provider<SharedPreferencesUtils> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }
}
