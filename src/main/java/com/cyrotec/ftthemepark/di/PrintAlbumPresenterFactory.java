/*
 * Dagger Factory returning the PrintAlbumContractView kept by an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintAlbumPresenterFactory
    implements Factory<PrintAlbumContract.PrintAlbumContractView> {
        private final AlbumModule module;

        public PrintAlbumPresenterFactory(
            AlbumModule module){
            this.module = module;
        }

        @Override
        public PrintAlbumContract.PrintAlbumContractView get() {
            // Each get reads the module's field anew. A module built by any constructor other than
            // the PrintAlbumContractView one leaves it null, so checkNotNull throws
            // NullPointerException.
            return Preconditions.checkNotNull(
                module.providePrintAlbumPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<PrintAlbumContract.PrintAlbumContractView> create(
            AlbumModule module){
        return new PrintAlbumPresenterFactory(module);
            }
}
