/*
 * Builds PjDetailPresenter instances for Dagger. get() pulls a view and an API from their
 * providers and passes them to the presenter constructor. It then hands the new object to the
 * members injector before returning it. create() is the static entry point that wires the three
 * providers together.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import com.cyrotec.ftthemepark.pjdetails.api.PjDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PjDetailPresenterFactory implements Factory<PjDetailPresenter> {
  private final MembersInjector<PjDetailPresenter> membersInjector;

  private final Provider<PjDetailContract.View> viewProvider;

  private final Provider<PjDetailApi> apiProvider;

  public PjDetailPresenterFactory(
      MembersInjector<PjDetailPresenter> membersInjector,
      Provider<PjDetailContract.View> viewProvider,
      Provider<PjDetailApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PjDetailPresenter get() {
    // Construction runs first and member injection second, so whatever the injector calls on the
    // presenter sees the view and API the constructor already received.
    return MembersInjectors.injectMembers(
        membersInjector, new PjDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<PjDetailPresenter> create(
      MembersInjector<PjDetailPresenter> membersInjector,
      Provider<PjDetailContract.View> viewProvider,
      Provider<PjDetailApi> apiProvider) {
    return new PjDetailPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
