/*
 * Dagger Factory supplying the AlbumOrderDetailContract.View held by an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumOrderDetailPresenterFactory
    implements Factory<AlbumOrderDetailContract.View> {

        private final AlbumModule module;

        public AlbumOrderDetailPresenterFactory(AlbumModule module){
            this.module = module;
        }

        @Override
        public AlbumOrderDetailContract.View get() {
            // Returns the same stored object on every call. When the module was made by another
            // constructor the value is null, and checkNotNull throws NullPointerException with
            // this message.
            return Preconditions.checkNotNull(
                module.provideAlbumOrderDetailPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * Equivalent to calling the constructor.
         */
        public static Factory<AlbumOrderDetailContract.View> create(
                AlbumModule module) {
                    return new AlbumOrderDetailPresenterFactory(module);
                }

}
