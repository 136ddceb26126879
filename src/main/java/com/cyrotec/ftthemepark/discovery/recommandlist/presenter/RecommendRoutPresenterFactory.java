/*
 * Builds a new RecommendRoutPresenter on every get() from the view and DiscoveryService providers.
 * It then runs the members injector on it, so bindView has attached the presenter to its view
 * before the caller receives it. The factory caches nothing, so any scoping must come from the
 * component that wraps it.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RecommendRoutPresenterFactory
    implements Factory<RecommendRoutPresenter> {
  private final MembersInjector<RecommendRoutPresenter> membersInjector;

  private final Provider<RecommendRoutContract.View> viewProvider;

  private final Provider<DiscoveryService> serviceProvider;

  public RecommendRoutPresenterFactory(
      MembersInjector<RecommendRoutPresenter> membersInjector,
      Provider<RecommendRoutContract.View> viewProvider,
      Provider<DiscoveryService> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RecommendRoutPresenter get() {
    // The view is fetched before the service, and the constructor runs with both. Only then does
    // injectMembers call bindView, so the view field is already set.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendRoutPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<RecommendRoutPresenter> create(
      MembersInjector<RecommendRoutPresenter> membersInjector,
      Provider<RecommendRoutContract.View> viewProvider,
      Provider<DiscoveryService> serviceProvider) {
    return new RecommendRoutPresenterFactory(membersInjector, viewProvider, serviceProvider);
  }
}
