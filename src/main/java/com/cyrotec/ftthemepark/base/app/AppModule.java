/*
 * Dagger module that gives, as singletons, the Context it was built with and a
 * SharedPreferencesUtils made from that Context.
 */
package com.cyrotec.ftthemepark.base.app;

import android.content.Context;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 应用级依赖：Context 与本地缓存
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    SharedPreferencesUtils providesSharedPreferencesUtils(Context context) {
        return SharedPreferencesUtils.getInstance(context);
    }
}
