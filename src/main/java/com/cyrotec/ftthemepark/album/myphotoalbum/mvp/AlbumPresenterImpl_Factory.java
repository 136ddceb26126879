/*
 * Builds AlbumPresenterImpl for Dagger. It takes the view and the API from their providers, passes
 * them to the constructor, and then gives the new instance to the members injector. Each call to
 * get() makes a new presenter.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumPresenterImpl_Factory implements Factory<AlbumPresenterImpl> {
    private final MembersInjector<AlbumPresenterImpl> AlbumPresenterImplMembersInjector;
    private final Provider<AlbumContract.AlbumView> viewProvider;
    private final Provider<AlbumApi> apiProvider;

    public AlbumPresenterImpl_Factory(
            MembersInjector<AlbumPresenterImpl> albumPresenterImplMembersInjector,Provider<AlbumContract.AlbumView> viewProvider,Provider<AlbumApi> apiProvider) {
        AlbumPresenterImplMembersInjector = albumPresenterImplMembersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public AlbumPresenterImpl get() {
        // Construction happens first, then member injection, so the constructor's setPresenter
        // runs before attachPresenter.
        return MembersInjectors.injectMembers(AlbumPresenterImplMembersInjector, new AlbumPresenterImpl(viewProvider.get(),apiProvider.get()));
    }

    /**
     * Static entry point that simply wraps the three arguments in a new factory.
     */
    public static Factory<AlbumPresenterImpl> create(
            MembersInjector<AlbumPresenterImpl> albumPresenterImplMembersInjector,Provider<AlbumContract.AlbumView> viewProvider,Provider<AlbumApi> apiProvider) {
        return new AlbumPresenterImpl_Factory(albumPresenterImplMembersInjector,viewProvider,apiProvider);
    }

}
