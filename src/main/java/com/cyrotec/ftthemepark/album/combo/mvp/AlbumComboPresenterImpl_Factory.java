/*
 * Builds an AlbumComboPresenterImpl for Dagger. Each get call takes a view and an AlbumApi from
 * the providers, constructs the presenter, and then runs the members injector on it. That last
 * step is what calls bindView; without it the view never receives its presenter.
 */
package com.cyrotec.ftthemepark.album.combo.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumComboPresenterImpl_Factory implements Factory<AlbumComboPresenterImpl> {
    private final MembersInjector<AlbumComboPresenterImpl> membersInjector;
    private final Provider<AlbumComboContract.AlbumComboContractView> viewProvider;
    /**
     * Supplies the AlbumApi passed as the presenter's second constructor argument.
     */
    private final Provider<AlbumApi> listenerProvider;

    public AlbumComboPresenterImpl_Factory(
            MembersInjector<AlbumComboPresenterImpl> membersInjector,
            Provider<AlbumComboContract.AlbumComboContractView> viewProvider,
            Provider<AlbumApi> listenerProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.listenerProvider = listenerProvider;
    }
    @Override
    public AlbumComboPresenterImpl get() {
        return MembersInjectors.injectMembers(membersInjector, new AlbumComboPresenterImpl(viewProvider.get(), listenerProvider.get()));
    }

    /**
     * Each call returns a new factory that wraps the given injector and providers.
     */
    public static Factory<AlbumComboPresenterImpl> create(
            MembersInjector<AlbumComboPresenterImpl> membersInjector,
            Provider<AlbumComboContract.AlbumComboContractView> viewProvider,
            Provider<AlbumApi> listenerProvider) {
        return new AlbumComboPresenterImpl_Factory(membersInjector, viewProvider, listenerProvider);
    }
}
