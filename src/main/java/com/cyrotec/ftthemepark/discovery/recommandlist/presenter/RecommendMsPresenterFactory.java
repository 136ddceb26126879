/*
 * Builds a new RecommendMsPresenter on every get() from the view and DiscoveryService providers.
 * It then runs the members injector on the presenter, so that bindView has attached the presenter
 * to its view before anyone receives it. The factory caches nothing. Any scoping must come from
 * the component that wraps it.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RecommendMsPresenterFactory implements Factory<RecommendMsPresenter> {
  private final MembersInjector<RecommendMsPresenter> membersInjector;

  private final Provider<RecommendMsContract.View> viewProvider;

  private final Provider<DiscoveryService> serviceProvider;

  public RecommendMsPresenterFactory(
      MembersInjector<RecommendMsPresenter> membersInjector,
      Provider<RecommendMsContract.View> viewProvider,
      Provider<DiscoveryService> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RecommendMsPresenter get() {
    // The view is fetched before the service, and then the constructor runs. Only after that does
    // injectMembers call bindView, so the view field is already set when setPresenter runs.
    return MembersInjectors.injectMembers(
        membersInjector, new RecommendMsPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<RecommendMsPresenter> create(
      MembersInjector<RecommendMsPresenter> membersInjector,
      Provider<RecommendMsContract.View> viewProvider,
      Provider<DiscoveryService> serviceProvider) {
    return new RecommendMsPresenterFactory(membersInjector, viewProvider, serviceProvider);
  }
}
