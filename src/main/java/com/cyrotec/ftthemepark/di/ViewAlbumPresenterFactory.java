/*
 * Dagger Factory returning the PhotoNotBuyView kept by an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAlbumPresenterFactory
    implements Factory<PhotoNotBuyContract.PhotoNotBuyView> {
        private final AlbumModule module;

        public ViewAlbumPresenterFactory(AlbumModule module){
            this.module = module;
        }

        @Override
        public PhotoNotBuyContract.PhotoNotBuyView get() {
            // Throws NullPointerException with this message unless the module came from the
            // PhotoNotBuyView constructor, the only one that assigns this field.
            return Preconditions.checkNotNull(
                module.provideViewAlbumPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<PhotoNotBuyContract.PhotoNotBuyView> create(
            AlbumModule module) {
        return new ViewAlbumPresenterFactory(module);
            }
}
