/*
 * Dagger Factory returning the DownMyPhotoView stored in an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownMyPhotoAlbumPresenterFactory
    implements Factory<DownMyPhotoContract.DownMyPhotoView>{
        private final AlbumModule module;

        public DownMyPhotoAlbumPresenterFactory(AlbumModule module) {
            this.module = module;
        }

    @Override
    public DownMyPhotoContract.DownMyPhotoView get() {
        // Queries the module on every get. Only a module built from a DownMyPhotoView holds a
        // non-null value here, and any other module makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
            module.provideDownMyPhotoAlbumPresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<DownMyPhotoContract.DownMyPhotoView> create(
            AlbumModule module) {
                return new DownMyPhotoAlbumPresenterFactory(module);
            }
}
