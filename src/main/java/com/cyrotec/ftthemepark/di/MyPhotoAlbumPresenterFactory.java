/*
 * Dagger Factory returning the AlbumContract.AlbumView stored in an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPhotoAlbumPresenterFactory
    implements Factory<AlbumContract.AlbumView>{
        private final AlbumModule module;

        public MyPhotoAlbumPresenterFactory(AlbumModule module) {
            this.module = module;
        }

        @Override
        public AlbumContract.AlbumView get() {
            // Throws NullPointerException with this message unless the module came from the
            // AlbumView constructor, the only one that fills this field.
            return Preconditions.checkNotNull(
                module.provideMyPhotoAlbumPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }
    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<AlbumContract.AlbumView> create(
            AlbumModule module){
        return new MyPhotoAlbumPresenterFactory(module);
            }
}
