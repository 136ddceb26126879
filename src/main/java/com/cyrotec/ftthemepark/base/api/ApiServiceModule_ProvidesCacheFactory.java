/*
 * Supplies the OkHttp Cache by delegating to providesCache on the held module. Each get() call
 * builds a new Cache, and a null result fails with a NullPointerException.
 */
package com.cyrotec.ftthemepark.base.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class ApiServiceModule_ProvidesCacheFactory implements Factory<Cache> {
    private final ApiServiceModule module;

    public ApiServiceModule_ProvidesCacheFactory(ApiServiceModule module) {
        this.module = module;
    }

    @Override
    public Cache get() {
        // A second get() gives a second Cache on the same folder, so single-instance sharing
        // depends on the caller.
        return Preconditions.checkNotNull(
                module.providesCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(ApiServiceModule module) {
        return new ApiServiceModule_ProvidesCacheFactory(module);
    }
}
