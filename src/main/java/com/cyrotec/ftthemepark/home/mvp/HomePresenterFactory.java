/*
 * Builds HomePresenter instances for Dagger. get asks each provider for a view and an API value,
 * passes them to the constructor, and then runs the members injector on the new object. That means
 * any member injection happens after construction. create is a static shorthand for the
 * constructor.
 */
package com.cyrotec.ftthemepark.home.mvp;

import com.cyrotec.ftthemepark.home.api.HomeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeContract.HomeView> viewProvider;

  private final Provider<HomeApi> apiProvider;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<HomeApi> apiProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomePresenter get() {
    // Every call builds a new presenter, and the factory itself caches nothing.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<HomeApi> apiProvider) {
    return new HomePresenterFactory(homePresenterMembersInjector, viewProvider, apiProvider);
  }
}
