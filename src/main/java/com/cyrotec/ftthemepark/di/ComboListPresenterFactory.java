/*
 * Dagger Factory that exposes the BuyAllDayListContract.View stored in an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComboListPresenterFactory
    implements Factory<BuyAllDayListContract.View>{

        private final AlbumModule module;

        public ComboListPresenterFactory(AlbumModule module) {
            this.module = module;
        }

        @Override
        public BuyAllDayListContract.View get() {
            // Nothing is cached here, so each get asks the module again. A module built with any
            // other constructor yields null, which checkNotNull turns into a NullPointerException.
            return Preconditions.checkNotNull(
                module.provideComboListPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * Static alias for the constructor.
         */
        public static Factory<BuyAllDayListContract.View> create(
                AlbumModule module){
                    return new ComboListPresenterFactory(module);
                }

}
