/*
 * Builds a presenter for dependency injection: get pulls the view and api from their providers,
 * calls the constructor, then runs the members injector on the new instance so attachView
 * registers it with the view before it is returned. Each get call creates a fresh presenter and
 * asks the providers again; nothing is cached. create is a static shortcut for the constructor.
 */
package com.cyrotec.ftthemepark.themeshowdetail.mvp;

import com.cyrotec.ftthemepark.themeshowdetail.api.ThemeShowDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThemeDetailPresenterFactory implements Factory<ThemeDetailPresenterImpl> {
    private final MembersInjector<ThemeDetailPresenterImpl> membersInjector;
    private final Provider<ThemeDetailContract.ThemeDetailView> viewProvider;
    private final Provider<ThemeShowDetailApi> apiProvider;

    public ThemeDetailPresenterFactory(MembersInjector<ThemeDetailPresenterImpl> membersInjector,
                                    Provider<ThemeDetailContract.ThemeDetailView> viewProvider,
                                    Provider<ThemeShowDetailApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ThemeDetailPresenterImpl get() {
        // Constructor first, members second: attachView runs only after the constructor has stored
        // view and api, and the injected instance itself is returned.
        return MembersInjectors.injectMembers(membersInjector, new ThemeDetailPresenterImpl(viewProvider
                .get(), apiProvider.get()));
    }

    public static Factory<ThemeDetailPresenterImpl> create(MembersInjector<ThemeDetailPresenterImpl>
                                                                    membersInjector, Provider<ThemeDetailContract
            .ThemeDetailView> viewProvider, Provider<ThemeShowDetailApi> apiProvider) {
        return new ThemeDetailPresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
