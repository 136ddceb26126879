/*
 * Fills the presenter field of a MyPhotoAlbumActivity from a provider given at construction,
 * either through an injector instance or through the static helper.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPhotoAlbumActivityMembersInjector implements MembersInjector<MyPhotoAlbumActivity> {
    private final Provider<AlbumPresenterImpl> provider;

    public MyPhotoAlbumActivityMembersInjector(Provider<AlbumPresenterImpl> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MyPhotoAlbumActivity> create(Provider<AlbumPresenterImpl> provider) {
        return new MyPhotoAlbumActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MyPhotoAlbumActivity instance) {
        // A null activity is rejected up front with a descriptive message rather than failing on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again, so whether activities share one presenter depends
            // on the provider's scope.
            instance.presenter = provider.get();
        }
    }

    public static void injectProvider(MyPhotoAlbumActivity instance, Provider<AlbumPresenterImpl> provider) {
        instance.presenter = provider.get();
    }
}
