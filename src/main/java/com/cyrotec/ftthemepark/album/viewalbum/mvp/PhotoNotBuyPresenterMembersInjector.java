/*
 * Performs member injection for the presenter, which amounts to calling bindPresenter; a null
 * instance throws NullPointerException instead of being skipped.
 */
package com.cyrotec.ftthemepark.album.viewalbum.mvp;

import dagger.MembersInjector;

public final class PhotoNotBuyPresenterMembersInjector implements MembersInjector<PhotoNotBuyPresenterImpl>{


    public static MembersInjector<PhotoNotBuyPresenterImpl> create(){
        return new PhotoNotBuyPresenterMembersInjector();
    }

    @Override
    public void injectMembers(PhotoNotBuyPresenterImpl instance) {
        if(instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");

        instance.bindPresenter();
    }
}
