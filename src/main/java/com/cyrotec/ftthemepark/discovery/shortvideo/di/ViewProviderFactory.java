/*
 * Dagger factory that hands out the module's View. get() asks the module on every call and throws
 * a NullPointerException with the given message if the module was built with a null view, because
 * the provides method is not marked nullable.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.di;

import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<ShortVideoContract.View> {
    private final ShortVideoModule module;

    public ViewProviderFactory(ShortVideoModule module) {
        this.module = module;
    }

    @Override public ShortVideoContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShortVideoContract.View> create(ShortVideoModule module) {
        return new ViewProviderFactory(module);
    }
}
