/*
 * Dagger factory that supplies the DeliFoodOrderView held by DeliFoodOrderModule. Every get()
 * returns the instance the module was constructed with.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.di;

import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliFoodOrderBuilderFactory implements Factory<DeliFoodOrderContract.DeliFoodOrderView> {
    private final DeliFoodOrderModule module;

    public DeliFoodOrderBuilderFactory(
            DeliFoodOrderModule module) {
        this.module = module;
    }

    @Override
    public DeliFoodOrderContract.DeliFoodOrderView get() {
        // If the module was built with a null view, this throws when the view is first requested
        // rather than when it is later used.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeliFoodOrderContract.DeliFoodOrderView> create(
            DeliFoodOrderModule module) {
        return new DeliFoodOrderBuilderFactory(module);
    }
}
