/*
 * Builds a new RecommendProjectPresenter on every get() from the view and DiscoveryService
 * providers. It then runs the members injector on it, so bindView has attached the presenter to
 * its view before the caller receives it. The factory caches nothing, so any scoping must come
 * from the component that wraps it.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RecommendProjectPresenterFactory
    implements Factory<RecommendProjectPresenter> {
  private final MembersInjector<RecommendProjectPresenter> membersInjector;

  private final Provider<RecommendProjectContract.View> viewProvider;

  private final Provider<DiscoveryService> serviceProvider;

  public RecommendProjectPresenterFactory(
      MembersInjector<RecommendProjectPresenter> membersInjector,
      Provider<RecommendProjectContract.View> viewProvider,
      Provider<DiscoveryService> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RecommendProjectPresenter get() {
    // The view is fetched before the service, and the constructor runs with both. Only after that
    // does injectMembers call bindView, so the view field is already set when setPresenter runs.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendProjectPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<RecommendProjectPresenter> create(
      MembersInjector<RecommendProjectPresenter> membersInjector,
      Provider<RecommendProjectContract.View> viewProvider,
      Provider<DiscoveryService> serviceProvider) {
    return new RecommendProjectPresenterFactory(membersInjector, viewProvider, serviceProvider);
  }
}
