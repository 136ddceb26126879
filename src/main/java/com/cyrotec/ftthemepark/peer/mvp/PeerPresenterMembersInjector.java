/*
 * Injects members into PeerPresenterImpl, which here only means calling bindPresenterToView so the
 * view gets its presenter; a null instance throws NullPointerException.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import dagger.MembersInjector;

public final class PeerPresenterMembersInjector implements MembersInjector<PeerPresenterImpl> {


    public static MembersInjector<PeerPresenterImpl> create(){
        return new PeerPresenterMembersInjector();
    }

    @Override
    public void injectMembers(PeerPresenterImpl instance) {

        if (null == instance){
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.bindPresenterToView();
    }
}
