/*
 * Supplies a String to the dependency graph by passing a SharedPreferencesUtils instance from its
 * provider into MessageModule.provideCachedMessage, and fails at once on a null result.
 */
package com.cyrotec.ftthemepark.message.di;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheKeyFactory implements Factory<String> {
    private final MessageModule module;
    private final Provider<SharedPreferencesUtils> appHelperProvider;

    public CacheKeyFactory(MessageModule module, Provider<SharedPreferencesUtils> appHelperProvider) {  
        this.module = module;  
        this.appHelperProvider = appHelperProvider;  
    }  

    @Override  
    public String get() {  
        // The helper is fetched on every get() call, so nothing is cached here; a null from the
        // module throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(
            module.provideCachedMessage(appHelperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }  

    public static Factory<String> create(MessageModule module, Provider<SharedPreferencesUtils> appHelperProvider) {  
        return new CacheKeyFactory(module, appHelperProvider);
    }  
}
