/*
 * Creates presenters for dependency injection. get() constructs a new presenter from the view and
 * api providers each time, nothing is cached, and then runs the members injector on it. That
 * injector calls bindPresenter, so every presenter returned is already set on its view. Leaving
 * out the injection step would give a presenter that the view never receives.
 */
package com.cyrotec.ftthemepark.album.viewalbum.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoNotBuyPresenterFactory implements Factory<PhotoNotBuyPresenterImpl>{


    /**
     * Runs after construction; the presenter's only injected member is the bindPresenter call.
     */
    private final MembersInjector<PhotoNotBuyPresenterImpl> membersInjector;
    private final Provider<PhotoNotBuyContract.PhotoNotBuyView> viewProvider;
    private final Provider<AlbumApi> apiProvider;

    public PhotoNotBuyPresenterFactory(
            MembersInjector<PhotoNotBuyPresenterImpl> membersInjector,
            Provider<PhotoNotBuyContract.PhotoNotBuyView> viewProvider,
            Provider<AlbumApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    public static Factory<PhotoNotBuyPresenterImpl> create(MembersInjector<PhotoNotBuyPresenterImpl> membersInjector,
                                                           Provider<PhotoNotBuyContract.PhotoNotBuyView> viewProvider,
                                                           Provider<AlbumApi> apiProvider){
        return new PhotoNotBuyPresenterFactory(membersInjector,viewProvider,apiProvider);
    }

    @Override
    public PhotoNotBuyPresenterImpl get() {

        // MembersInjectors.injectMembers runs the injector on the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(membersInjector,
                new PhotoNotBuyPresenterImpl(viewProvider.get(),apiProvider.get()));
    }

}
