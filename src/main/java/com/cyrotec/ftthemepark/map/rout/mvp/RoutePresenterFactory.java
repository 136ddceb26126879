/*
 * Builds a RoutePresenter from the view and RouteApi providers, then passes it to the members
 * injector before returning it. With RoutePresenter_MembersInjector, that second step calls
 * attachToView, so the presenter is already registered with its view when get() returns it.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import com.cyrotec.ftthemepark.map.rout.api.RouteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutePresenterFactory implements Factory<RoutePresenter> {
    private final MembersInjector<RoutePresenter> membersInjector;
    private final Provider<RouteContract.View> viewProvider;
    private final Provider<RouteApi> apiProvider;

    public RoutePresenterFactory(
            MembersInjector<RoutePresenter> membersInjector,
            Provider<RouteContract.View> viewProvider,
            Provider<RouteApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RoutePresenter get() {
        // Each get() builds a new presenter and queries both providers at that moment, so the
        // providers' own scoping decides whether the view and api are shared between presenters.
        return MembersInjectors.injectMembers(
                membersInjector, new RoutePresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<RoutePresenter> create(
            MembersInjector<RoutePresenter> membersInjector,
            Provider<RouteContract.View> viewProvider,
            Provider<RouteApi> apiProvider) {
        return new RoutePresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
