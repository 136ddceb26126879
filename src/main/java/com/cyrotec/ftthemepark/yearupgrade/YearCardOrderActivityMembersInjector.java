/*
 * Dagger member injection for YearCardOrderActivity: each injection call asks the stored Provider
 * for a YearUpgradePresenter and assigns it to the activity's presenter field.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import com.cyrotec.ftthemepark.yearupgrade.mvp.YearUpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearCardOrderActivityMembersInjector implements MembersInjector<YearCardOrderActivity> {

  private final Provider<YearUpgradePresenter> providerProvider;

  public YearCardOrderActivityMembersInjector(Provider<YearUpgradePresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<YearCardOrderActivity> create(Provider<YearUpgradePresenter> providerProvider) {
    return new YearCardOrderActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(YearCardOrderActivity instance) {
    // A null activity fails here with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = providerProvider.get();
  }

  /**
   * This static form uses the Provider passed to it rather than the stored one, and it has no null
   * check.
   */
  public static void injectProvider(YearCardOrderActivity instance, Provider<YearUpgradePresenter> providerProvider) {
    instance.presenter = providerProvider.get();
  }
}
