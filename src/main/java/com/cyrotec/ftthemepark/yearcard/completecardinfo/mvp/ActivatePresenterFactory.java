/*
 * Dagger factory that builds a new ActivatePresenterImpl on each get, passing in a view from an
 * ActivateCardContract.ActivateView provider and a YearCardApi from its provider.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivatePresenterFactory implements Factory<ActivatePresenterImpl> {
  private final MembersInjector<ActivatePresenterImpl> membersInjector;

  private final Provider<ActivateCardContract.ActivateView> activateViewProvider;

  private final Provider<YearCardApi> apiProvider;

  public ActivatePresenterFactory(
      MembersInjector<ActivatePresenterImpl> membersInjector,
      Provider<ActivateCardContract.ActivateView> activateViewProvider,
      Provider<YearCardApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.activateViewProvider = activateViewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivatePresenterImpl get() {
    // Constructor injection runs first and injectMembers then fills any @Inject fields or methods
    // on the new object, so those members are not yet set while the constructor runs; the injected
    // instance is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivatePresenterImpl(activateViewProvider.get(), apiProvider.get()));
  }

  public static Factory<ActivatePresenterImpl> create(
      MembersInjector<ActivatePresenterImpl> membersInjector,
      Provider<ActivateCardContract.ActivateView> activateViewProvider,
      Provider<YearCardApi> apiProvider) {
    return new ActivatePresenterFactory(membersInjector, activateViewProvider, apiProvider);
  }
}
