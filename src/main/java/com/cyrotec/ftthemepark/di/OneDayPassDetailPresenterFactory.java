/*
 * Dagger Factory returning the OrderDetailContract.OrderDetailView kept by an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneDayPassDetailPresenterFactory
    implements Factory<OrderDetailContract.OrderDetailView> {
        private final AlbumModule module;

        public OneDayPassDetailPresenterFactory(
            AlbumModule module) {
            this.module = module;
        }

        @Override
        public OrderDetailContract.OrderDetailView get() {
            // The value is read from the module each time. It is null for a module built by any
            // constructor but the OrderDetailView one, and checkNotNull then throws
            // NullPointerException.
            return Preconditions.checkNotNull(
                module.provideOneDayPassDetailPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
        }

    public static Factory<OrderDetailContract.OrderDetailView> create(
            AlbumModule module){
        return new OneDayPassDetailPresenterFactory(module);
            }
}
