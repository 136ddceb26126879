/*
 * Builds YearUpgradePresenter instances for Dagger. Each get call reads the view and model from
 * their providers, constructs a new presenter, and then runs member injection on it so
 * setupPresenter is called. The static create method only wraps the constructor.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YearUpgradePresenterFactory implements Factory<YearUpgradePresenter> {
  private final MembersInjector<YearUpgradePresenter> membersInjector;

  private final Provider<YearUpgradeContract.View> viewProvider;

  private final Provider<YearUpgradeModel> modelProvider;

  public YearUpgradePresenterFactory(
      MembersInjector<YearUpgradePresenter> membersInjector,
      Provider<YearUpgradeContract.View> viewProvider,
      Provider<YearUpgradeModel> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public YearUpgradePresenter get() {
    // The providers are read on every call, so each presenter gets whatever view and model they
    // return at that moment, and injection runs only after construction.
    return MembersInjectors.injectMembers(
        membersInjector, new YearUpgradePresenter(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<YearUpgradePresenter> create(
      MembersInjector<YearUpgradePresenter> membersInjector,
      Provider<YearUpgradeContract.View> viewProvider,
      Provider<YearUpgradeModel> modelProvider) {
    return new YearUpgradePresenterFactory(membersInjector, viewProvider, modelProvider);
  }
}
