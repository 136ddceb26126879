/*
 * Dagger factory for BindAccountPresenterImpl. Each get call takes a view and an api from their
 * providers, constructs a new presenter, and runs the members injector on it, which calls
 * attachToView. Nothing is cached here, so every get returns a new instance.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAccountPresenterImpl_Factory implements Factory<BindAccountPresenterImpl> {
    private final MembersInjector<BindAccountPresenterImpl> membersInjector;
    private final Provider<BindAccountContract.BindAccountView> viewProvider;
    private final Provider<BindAccountApi> apiProvider;

    public BindAccountPresenterImpl_Factory(
            MembersInjector<BindAccountPresenterImpl> membersInjector,
            Provider<BindAccountContract.BindAccountView> viewProvider,
            Provider<BindAccountApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public BindAccountPresenterImpl get() {
        // The constructor must finish before injectMembers runs, because attachToView hands this
        // instance to the view and relies on the view field already being set.
        return MembersInjectors.injectMembers(
                membersInjector, new BindAccountPresenterImpl(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<BindAccountPresenterImpl> create(
            MembersInjector<BindAccountPresenterImpl> membersInjector,
            Provider<BindAccountContract.BindAccountView> viewProvider,
            Provider<BindAccountApi> apiProvider) {
        return new BindAccountPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
    }
}
