/*
 * Supplies CustomParamsInterceptor values by calling providesAlbumHeadInterceptor on the module it
 * holds. Each get() call runs the provider method again, and a null result fails with a
 * NullPointerException that carries the message given.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.CustomParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvidesAlbumHeadInterceptorFactory
        implements Factory<CustomParamsInterceptor> {
    private final ApiServiceModule module;

    public ApiServiceModule_ProvidesAlbumHeadInterceptorFactory(ApiServiceModule module) {
        this.module = module;
    }

    @Override
    public CustomParamsInterceptor get() {
        return Preconditions.checkNotNull(
                module.providesAlbumHeadInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same module.
     */
    public static Factory<CustomParamsInterceptor> create(ApiServiceModule module) {
        return new ApiServiceModule_ProvidesAlbumHeadInterceptorFactory(module);
    }
}
