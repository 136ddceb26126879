/*
 * Builds a RoutePresenterImpl for injection. Each get constructs a new instance from the view and
 * model providers, then runs the members injector on it, which is what calls attachPresenter.
 * Skipping the members injector would leave the view without its presenter.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import com.cyrotec.ftthemepark.map.rout.api.RoutMapApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutePresenterImpl_Factory implements Factory<RoutePresenterImpl> {
  private final MembersInjector<RoutePresenterImpl> membersInjector;
  private final Provider<RouteContract.RouteView> viewProvider;
  private final Provider<RoutMapApi> modelProvider;

  public RoutePresenterImpl_Factory(
      MembersInjector<RoutePresenterImpl> membersInjector,
      Provider<RouteContract.RouteView> viewProvider,
      Provider<RoutMapApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoutePresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RoutePresenterImpl(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<RoutePresenterImpl> create(
      MembersInjector<RoutePresenterImpl> membersInjector,
      Provider<RouteContract.RouteView> viewProvider,
      Provider<RoutMapApi> modelProvider) {
    return new RoutePresenterImpl_Factory(membersInjector, viewProvider, modelProvider);
  }
}
