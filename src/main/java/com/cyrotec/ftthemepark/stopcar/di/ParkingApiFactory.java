/*
 * Dagger Factory that builds ParkingApi through the module, taking the Retrofit it needs from a
 * Provider at call time.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.stopcar.api.ParkingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory生成对象（实际上是调用module中对应@Provides修饰方法返回实例）
 */

public final class ParkingApiFactory implements Factory<ParkingApi> {

    private final CarStopModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ParkingApiFactory(CarStopModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ParkingApi get() {
        // Nothing is cached here: every get asks the provider for a Retrofit and has the module
        // create a new proxy from it, and checkNotNull rejects a null result with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideParkingApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParkingApi> create(CarStopModule module, Provider<Retrofit> retrofitProvider)
    {
        return new ParkingApiFactory(module,retrofitProvider);
    }
}
