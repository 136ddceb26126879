/*
 * Builds BuyAllDayListPresenter for Dagger. get pulls a View and an AlbumApi from their
 * providers, constructs the presenter, and runs the members injector on it before returning it.
 * Each get call makes a new presenter. The providers decide whether the view and the API are
 * shared.
 */
package com.cyrotec.ftthemepark.album.buyallday.list.presenter;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyAllDayListPresenter_Factory implements Factory<BuyAllDayListPresenter> {

    private final MembersInjector<BuyAllDayListPresenter> membersInjector;
    private final Provider<BuyAllDayListContract.View> viewProvider;
    private final Provider<AlbumApi> repositoryProvider;

    public BuyAllDayListPresenter_Factory(MembersInjector<BuyAllDayListPresenter> membersInjector,
                                          Provider<BuyAllDayListContract.View> viewProvider,
                                          Provider<AlbumApi> repositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<BuyAllDayListPresenter> create(MembersInjector<BuyAllDayListPresenter> membersInjector,
                                                         Provider<BuyAllDayListContract.View> viewProvider,
                                                         Provider<AlbumApi> repositoryProvider){

        return new BuyAllDayListPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
    }

    @Override
    public BuyAllDayListPresenter get() {
        // Member injection runs only after the constructor, so the view has already received
        // setPresenter once. With BuyAllDayListPresenter_MembersInjector, this step calls
        // attachToView.
        return MembersInjectors.injectMembers(membersInjector, new BuyAllDayListPresenter(viewProvider.get(),
                repositoryProvider.get()));
    }
}
