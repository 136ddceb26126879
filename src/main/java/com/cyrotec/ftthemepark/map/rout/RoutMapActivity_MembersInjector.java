/*
 * Dagger members injector that sets RoutMapActivity.presenter from a Provider of
 * RoutePresenterImpl. injectMembers throws on a null activity, while the static injectPresenter
 * does the same assignment without that check. Each injection calls get() once, and the provider
 * decides whether the instance is shared.
 */
package com.cyrotec.ftthemepark.map.rout;

import com.cyrotec.ftthemepark.map.rout.mvp.RoutePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutMapActivity_MembersInjector implements MembersInjector<RoutMapActivity> {
  private final Provider<RoutePresenterImpl> presenterProvider;

  public RoutMapActivity_MembersInjector(Provider<RoutePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoutMapActivity> create(
      Provider<RoutePresenterImpl> presenterProvider) {
    return new RoutMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoutMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RoutMapActivity instance,
      Provider<RoutePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
