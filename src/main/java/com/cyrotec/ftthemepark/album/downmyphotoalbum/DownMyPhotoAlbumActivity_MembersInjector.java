/*
 * Sets the album activity's presenter field from a Dagger provider. A component calls
 * injectMembers on the activity before the activity uses presenter.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * DownMyPhotoAlbumActivity_MembersInjector
 */
public final class DownMyPhotoAlbumActivity_MembersInjector implements MembersInjector<DownMyPhotoAlbumActivity> {
    private final Provider<DownMyPhotoPresenterImpl> presenterProvider;


    public DownMyPhotoAlbumActivity_MembersInjector(Provider<DownMyPhotoPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DownMyPhotoAlbumActivity> create(Provider<DownMyPhotoPresenterImpl> presenterProvider) {
        return new DownMyPhotoAlbumActivity_MembersInjector(presenterProvider);
    }

    /**
     * Performs the same assignment as injectMembers but skips the null check, for callers that
     * already hold an instance.
     */
    public static void injectPresenter(DownMyPhotoAlbumActivity instance, Provider<DownMyPhotoPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(DownMyPhotoAlbumActivity instance) {
        // A null activity fails fast with a message instead of a bare dereference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Asks the provider on every injection; whether that yields a fresh presenter depends on
        // the provider's scope.
        instance.presenter = presenterProvider.get();

    }


    
}
