/*
 * Completes injection of an AlbumComboPresenterImpl by calling its @Inject method bindView, which
 * registers the presenter with its view.
 */
package com.cyrotec.ftthemepark.album.combo.mvp;

import dagger.MembersInjector;

public final class AlbumComboPresenterImpl_MembersInjector implements MembersInjector<AlbumComboPresenterImpl> {
    public AlbumComboPresenterImpl_MembersInjector() {}

    @Override
    public void injectMembers(AlbumComboPresenterImpl instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.bindView();
        }
    }

    public static MembersInjector<AlbumComboPresenterImpl> create() {
        return new AlbumComboPresenterImpl_MembersInjector();
    }
}
