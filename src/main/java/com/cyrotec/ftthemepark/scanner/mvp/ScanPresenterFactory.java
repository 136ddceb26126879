/*
 * Dagger factory for ScanPresenter. Every get builds a new presenter from the current view and
 * ScanApi providers, so no instance is reused at this level. The new presenter then goes to the
 * members injector.
 */
package com.cyrotec.ftthemepark.scanner.mvp;

import com.cyrotec.ftthemepark.scanner.api.ScanApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanPresenterFactory implements Factory<ScanPresenter> {
  private final MembersInjector<ScanPresenter> membersInjector;
  private final Provider<ScanContract.View> viewProvider;
  private final Provider<ScanApi> apiProvider;

  public ScanPresenterFactory(MembersInjector<ScanPresenter> membersInjector,
      Provider<ScanContract.View> viewProvider, Provider<ScanApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ScanPresenter get() {
    // The constructor runs first. injectMembers then fills any @Inject fields or methods on that
    // same instance and returns it.
    return MembersInjectors.injectMembers(membersInjector, new ScanPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<ScanPresenter> create(MembersInjector<ScanPresenter> membersInjector,
      Provider<ScanContract.View> viewProvider, Provider<ScanApi> apiProvider) {
    return new ScanPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
