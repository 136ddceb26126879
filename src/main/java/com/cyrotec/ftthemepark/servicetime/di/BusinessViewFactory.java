/*
 * Supplies the item-list view held by a ServiceTimeFragmentModule to the dependency graph. It
 * wraps module.provideBusinessView() in Dagger's Factory interface, so the module is asked again
 * on each get().
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @FileName:
 * com.cyrotec.ftthemepark.servicetime.di.BusinessViewFactory.java
 * view生成工厂
 */

public final class BusinessViewFactory implements Factory<ServiceTimeItemListContract.View> {

    private final ServiceTimeFragmentModule module;

    public BusinessViewFactory(ServiceTimeFragmentModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException unless the module was built with the
     * ServiceTimeItemListContract.View constructor, since businessView is otherwise null.
     */
    @Override
    public ServiceTimeItemListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory on every call. All factories made from one module share that module, so
     * they hand out the same view.
     */
    public static Factory<ServiceTimeItemListContract.View> create(ServiceTimeFragmentModule module) {
        return new BusinessViewFactory(module);
    }
}
