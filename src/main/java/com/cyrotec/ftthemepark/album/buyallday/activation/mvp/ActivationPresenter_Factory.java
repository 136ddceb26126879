/*
 * Builds ActivationPresenter instances for dependency injection: get() takes a view and an
 * AlbumApi from their providers, calls the constructor, then passes the new object through the
 * members injector, which for this class runs bindView. create is the static entry that wires the
 * three dependencies together.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
    private final MembersInjector<ActivationPresenter> membersInjector;

    private final Provider<ActivationContract.ActivationView> viewProvider;

    private final Provider<AlbumApi> apiProvider;

    public ActivationPresenter_Factory(
            MembersInjector<ActivationPresenter> membersInjector,
            Provider<ActivationContract.ActivationView> viewProvider,
            Provider<AlbumApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ActivationPresenter get() {
        // Each call builds a new presenter and asks both providers again; member injection runs
        // only after the constructor has already set the view's presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new ActivationPresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<ActivationPresenter> create(
            MembersInjector<ActivationPresenter> membersInjector,
            Provider<ActivationContract.ActivationView> viewProvider,
            Provider<AlbumApi> apiProvider) {
        return new ActivationPresenter_Factory(membersInjector, viewProvider, apiProvider);
    }
}
