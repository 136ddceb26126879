/*
 * Dagger factory that gets IdCheckApi by asking the module for it, passing a Retrofit taken from
 * its provider.
 */
package com.cyrotec.ftthemepark.idcheck.di;

import com.cyrotec.ftthemepark.idcheck.api.IdCheckApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 自动生成的dagger代码
 * 身份核对Api
 */

public final class IdCheckApiFactory implements Factory<IdCheckApi> {

    private final IdCheckModule module;
    private final Provider<Retrofit> retrofitProvider;
    
    public IdCheckApiFactory(IdCheckModule module, Provider<Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<IdCheckApi> create(IdCheckModule module, Provider<Retrofit> retrofitProvider){
        return new IdCheckApiFactory(module, retrofitProvider);
    }

    @Override
    public IdCheckApi get() {
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
