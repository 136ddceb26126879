/*
 * Builds ActivatePresenterImpl for Dagger. Each get call pulls a view and an api from their
 * providers, constructs a new presenter and then runs the members injector on it, so no instance
 * is kept here. create is a static shorthand for the constructor.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivatePresenterImplFactory implements Factory<ActivatePresenterImpl> {
  private final MembersInjector<ActivatePresenterImpl> membersInjector;

  private final Provider<ActivateCardContract.ActivateView> viewProvider;

  private final Provider<YearCardApi> apiProvider;

  public ActivatePresenterImplFactory(
      MembersInjector<ActivatePresenterImpl> membersInjector,
      Provider<ActivateCardContract.ActivateView> viewProvider,
      Provider<YearCardApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivatePresenterImpl get() {
    // Constructor injection happens first; the members injector then handles any injected fields
    // or methods on the finished object.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivatePresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<ActivatePresenterImpl> create(
      MembersInjector<ActivatePresenterImpl> membersInjector,
      Provider<ActivateCardContract.ActivateView> viewProvider,
      Provider<YearCardApi> apiProvider) {
    return new ActivatePresenterImplFactory(membersInjector, viewProvider, apiProvider);
  }
}
