/*
 * Dagger factory that returns the view stored in DeliFoodOrderModule, so the presenter factory can
 * obtain it through a Provider.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.e;

import com.cyrotec.ftthemepark.delifoodorderinfo.f.DeliFoodOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliFoodOrderViewFactory implements Factory<DeliFoodOrderContract.View> {

    private final DeliFoodOrderModule module;

    public DeliFoodOrderViewFactory(DeliFoodOrderModule module) {
        this.module = module;
    }


    @Override
    public DeliFoodOrderContract.View get() {
        // Throws a NullPointerException with this message if the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeliFoodOrderContract.View> create(DeliFoodOrderModule module){
        return new DeliFoodOrderViewFactory(module);
    }
}
