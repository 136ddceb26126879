/*
 * Builds a new PeerPresenterImpl on every get call, with no caching. The view and PeerApi come
 * from their providers, and the members injector then runs on the new instance, which binds the
 * presenter to its view.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.peer.api.PeerApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeerPresenterFactory implements Factory<PeerPresenterImpl> {

    private final MembersInjector<PeerPresenterImpl> membersInjector;
    private final Provider<PeerContract.PeerView> viewProvider;
    private final Provider<PeerApi> peerApiProvider;

    public PeerPresenterFactory(
            MembersInjector<PeerPresenterImpl> membersInjector,
            Provider<PeerContract.PeerView> viewProvider,
            Provider<PeerApi> peerApiProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.peerApiProvider = peerApiProvider;
    }

    @Override
    public PeerPresenterImpl get() {

        // Construction must come first so the view and api are set; only then can injection call
        // bindPresenterToView and hand the finished presenter to the view.
        return MembersInjectors.injectMembers(membersInjector,
                new PeerPresenterImpl(viewProvider.get(),peerApiProvider.get()));
    }

    public static Factory<PeerPresenterImpl> create(
            MembersInjector<PeerPresenterImpl> membersInjector,
            Provider<PeerContract.PeerView> viewProvider,
            Provider<PeerApi> peerApiProvider){

        return new PeerPresenterFactory(membersInjector,viewProvider,peerApiProvider);
    }
}
