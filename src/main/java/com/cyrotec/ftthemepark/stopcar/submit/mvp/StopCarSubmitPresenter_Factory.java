/*
 * Builds a StopCarSubmitPresenter on each get call: it takes a view and an api from their
 * providers, constructs the presenter with them, then runs the members injector on the new
 * instance so attachView hands the presenter to its view. Each call constructs a new presenter.
 */
package com.cyrotec.ftthemepark.stopcar.submit.mvp;

import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StopCarSubmitPresenter_Factory implements Factory<StopCarSubmitPresenter> {
  private final MembersInjector<StopCarSubmitPresenter> membersInjector;

  private final Provider<StopCarSubmitContract.View> viewProvider;

  private final Provider<StopCarApi> apiProvider;

  public StopCarSubmitPresenter_Factory(
      MembersInjector<StopCarSubmitPresenter> membersInjector,
      Provider<StopCarSubmitContract.View> viewProvider,
      Provider<StopCarApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StopCarSubmitPresenter get() {
    // The constructor runs before injectMembers because attachView needs the view field the
    // constructor sets.
    return MembersInjectors.injectMembers(
        membersInjector, new StopCarSubmitPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<StopCarSubmitPresenter> create(
      MembersInjector<StopCarSubmitPresenter> membersInjector,
      Provider<StopCarSubmitContract.View> viewProvider,
      Provider<StopCarApi> apiProvider) {
    return new StopCarSubmitPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
