/*
 * Dagger Factory returning the PhotoDetailContract.PhotoDetailView kept by an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownMyPhotoCodePresenterFactory
    implements Factory<PhotoDetailContract.PhotoDetailView> {
        private final AlbumModule module;

        public DownMyPhotoCodePresenterFactory(
            AlbumModule module) {
            this.module = module;
        }

        @Override
        public PhotoDetailContract.PhotoDetailView get() {
            // Fails with NullPointerException and this message when the module was not built from
            // a PhotoDetailView, because only that constructor sets the field read here.
            return Preconditions.checkNotNull(
                module.provideDownMyPhotoCodePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<PhotoDetailContract.PhotoDetailView> create(
            AlbumModule module){
        return new DownMyPhotoCodePresenterFactory(module);
            }
}
