/*
 * Sets the code activity's presenter field from a Dagger provider. A component calls injectMembers
 * on the activity before the activity uses presenter.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * DownMyPhotoCodeActivity_MembersInjector
 */
public final class DownMyPhotoCodeActivity_MembersInjector implements MembersInjector<DownMyPhotoCodeActivity> {
    private final Provider<PhotoDetailPresenterImpl> presenterProvider;


    public DownMyPhotoCodeActivity_MembersInjector(Provider<PhotoDetailPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DownMyPhotoCodeActivity> create(Provider<PhotoDetailPresenterImpl> presenterProvider) {
        return new DownMyPhotoCodeActivity_MembersInjector(presenterProvider);
    }

    /**
     * Performs the same assignment as injectMembers but skips the null check, for callers that
     * already hold an instance.
     */
    public static void injectPresenter(DownMyPhotoCodeActivity instance, Provider<PhotoDetailPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(DownMyPhotoCodeActivity instance) {
        // A null activity fails fast with a message instead of a bare dereference.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Asks the provider on every injection; whether that yields a fresh presenter depends on
        // the provider's scope.
        instance.presenter = presenterProvider.get();

    }


    
}
