/*
 * Dagger Factory supplying the SubmitOrderContract.SubmitOrderView kept in an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrderPresenterFactory
    implements Factory<SubmitOrderContract.SubmitOrderView>{

        private final AlbumModule module;

        public SubmitOrderPresenterFactory(AlbumModule module) {
            this.module = module;
        }

        @Override
        public SubmitOrderContract.SubmitOrderView get() {
            // The module is queried on every get. Its field is null unless the
            // SubmitOrderContract.SubmitOrderView constructor built it, and checkNotNull then throws
            // NullPointerException.
            return Preconditions.checkNotNull(
                module.provideSubmitOrderPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<SubmitOrderContract.SubmitOrderView> create(
            AlbumModule module){
        return new SubmitOrderPresenterFactory(module);
            }

        }
