/*
 * Dagger factory that builds a SharedPreferencesUtils by calling
 * AppModule.providesSharedPreferencesUtils with a Context taken from the injected provider. Each
 * get() asks the provider and the module again, so any reuse of a single instance depends on the
 * module method itself.
 */
package com.cyrotec.ftthemepark.base.app;

import android.content.Context;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesUtilsFactory implements Factory<SharedPreferencesUtils> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesSharedPreferencesUtilsFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferencesUtils get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a null never escapes into injection.
        return Preconditions.<SharedPreferencesUtils>checkNotNull(
                module.providesSharedPreferencesUtils(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferencesUtils> create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesSharedPreferencesUtilsFactory(module, contextProvider);
    }
}
