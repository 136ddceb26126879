/*
 * Builds a SearchPresenter for Dagger. Each get pulls a view and an API from their providers,
 * constructs the presenter, and then runs the members injector on it. This way initPresenter has
 * registered the presenter with its view before the instance is returned.
 */
package com.cyrotec.ftthemepark.map.rout.search.mvp;

import com.cyrotec.ftthemepark.map.rout.search.api.SearchApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    private final MembersInjector<SearchPresenter> membersInjector;
    private final Provider<SearchContract.View> viewProvider;
    private final Provider<SearchApi> apiProvider;

    public SearchPresenterFactory(
            MembersInjector<SearchPresenter> membersInjector,
            Provider<SearchContract.View> viewProvider,
            Provider<SearchApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SearchPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the new instance and returns that
        // same instance, so construction and method injection happen in one expression.
        return MembersInjectors.injectMembers(
                membersInjector, new SearchPresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<SearchPresenter> create(
            MembersInjector<SearchPresenter> membersInjector,
            Provider<SearchContract.View> viewProvider,
            Provider<SearchApi> apiProvider) {
        return new SearchPresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
