/*
 * Runs the member injection for AlbumPresenterImpl, which only calls its attachPresenter method.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.mvp;

import dagger.MembersInjector;

public final class AlbumPresenterMembersInjector implements MembersInjector<AlbumPresenterImpl> {

    public AlbumPresenterMembersInjector() {
    }

    @Override
    public void injectMembers(AlbumPresenterImpl instance) {
        // Throws NullPointerException on a null instance rather than skipping it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachPresenter();
        }
    }

    public static MembersInjector<AlbumPresenterImpl> create() {
        return new AlbumPresenterMembersInjector();
    }
}
