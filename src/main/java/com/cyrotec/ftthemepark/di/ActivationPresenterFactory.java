/*
 * Dagger Factory that hands out the ActivationView held by an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivationPresenterFactory
    implements Factory<ActivationContract.ActivationView> {
        private final AlbumModule module;

        public ActivationPresenterFactory(AlbumModule module) {
            this.module = module;
        }

        @Override
        public ActivationContract.ActivationView get() {
            // Reads the module on each call. checkNotNull throws NullPointerException with this
            // message if the module was built by any constructor other than the ActivationView
            // one, because that field is then null.
            return Preconditions.checkNotNull(
                module.provideActivationPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

    public static Factory<ActivationContract.ActivationView> create(
            AlbumModule module){
        return new ActivationPresenterFactory(module);
    }
}
