/*
 * Dagger factory for RoutePresenter. get builds a new presenter from the current view and MapApi
 * providers, then passes it through the members injector, which triggers bindView. Construction
 * must come first because bindView uses the view field that the constructor sets.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.mvp;

import com.cyrotec.ftthemepark.map.intelligencemap.api.MapApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutePresenterFactory implements Factory<RoutePresenter> {
    private final MembersInjector<RoutePresenter> membersInjector;
    private final Provider<MapContract.View> viewProvider;
    private final Provider<MapApi> apiProvider;

    public RoutePresenterFactory(MembersInjector<RoutePresenter> membersInjector,
                                 Provider<MapContract.View> viewProvider,
                                 Provider<MapApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RoutePresenter get() {
        // Returns the same instance it injected, so the caller gets a presenter that is already
        // registered with its view.
        return MembersInjectors.injectMembers(membersInjector,
                new RoutePresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<RoutePresenter> create(MembersInjector<RoutePresenter> membersInjector,
                                                 Provider<MapContract.View> viewProvider,
                                                 Provider<MapApi> apiProvider) {
        return new RoutePresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
