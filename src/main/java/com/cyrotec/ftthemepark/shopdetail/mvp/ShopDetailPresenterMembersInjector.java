/*
 * Completes a constructed ShopDetailPresenter by setting its storage field from the provider and
 * then calling bindView. The static helpers perform either step on its own.
 */
package com.cyrotec.ftthemepark.shopdetail.mvp;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailPresenterMembersInjector implements MembersInjector<ShopDetailPresenter> {
  private final Provider<SharedPreferencesUtils> storageProvider;

  public ShopDetailPresenterMembersInjector(Provider<SharedPreferencesUtils> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public void injectMembers(ShopDetailPresenter instance) {
    // A null instance is rejected up front with a NullPointerException rather than failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Storage is set before bindView, so the presenter is fully populated when the view receives
    // it.
    instance.storage = storageProvider.get();
    instance.bindView();
  }

  public static MembersInjector<ShopDetailPresenter> create(
      Provider<SharedPreferencesUtils> storageProvider) {
    return new ShopDetailPresenterMembersInjector(storageProvider);
  }

  public static void injectBindView(ShopDetailPresenter instance) {
    instance.bindView();
  }

  public static void injectStorage(
      ShopDetailPresenter instance, Provider<SharedPreferencesUtils> storageProvider) {
    instance.storage = storageProvider.get();
  }
}
