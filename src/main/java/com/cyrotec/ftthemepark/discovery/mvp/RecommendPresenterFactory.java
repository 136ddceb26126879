/*
 * Builds RecommendPresenter instances for Dagger. Each get() pulls the view and service from the
 * providers, constructs a new presenter, then runs the members injector on it. That injector calls
 * attachToView, so the returned presenter is already registered on its view.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 创建 {@link RecommendPresenter}
 */

public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {
    /**
     * Holds what get() needs; the providers are queried on every get(), and nothing is cached
     * here.
     */
    private final MembersInjector<RecommendPresenter> membersInjector;
    private final Provider<RecommendContract.View> viewProvider;
    private final Provider<DiscoveryService> dataSourceProvider;

    public RecommendPresenterFactory(
            MembersInjector<RecommendPresenter> membersInjector,
            Provider<RecommendContract.View> viewProvider,
            Provider<DiscoveryService> dataSourceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public RecommendPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new RecommendPresenter(viewProvider.get(), dataSourceProvider.get()));
    }

    /**
     * Static wrapper around the constructor that returns the instance typed as a Factory.
     */
    public static Factory<RecommendPresenter> create(
            MembersInjector<RecommendPresenter> membersInjector,
            Provider<RecommendContract.View> viewProvider,
            Provider<DiscoveryService> dataSourceProvider) {
        return new RecommendPresenterFactory(membersInjector, viewProvider, dataSourceProvider);
    }
}
