/*
 * Supplies CacheInterceptor values by calling providesCacheInterceptor on the module it holds.
 * Each get() call creates a new interceptor, and a null return throws a NullPointerException with
 * the message given.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.CacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesCacheInterceptorFactory
        implements Factory<CacheInterceptor> {
    private final ApiServiceModule module;

    public ApiServiceModule_ProvidesCacheInterceptorFactory(ApiServiceModule module) {
        this.module = module;
    }

    @Override
    public CacheInterceptor get() {
        return Preconditions.checkNotNull(
                module.providesCacheInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point, equivalent to the constructor.
     */
    public static Factory<CacheInterceptor> create(ApiServiceModule module) {
        return new ApiServiceModule_ProvidesCacheInterceptorFactory(module);
    }
}
