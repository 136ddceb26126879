/*
 * Hands out the HotelApi binding: every get() reads a Retrofit from its provider and calls the
 * module's provideHotelApi. checkNotNull then throws a NullPointerException with the given message
 * if the module returned null.
 */
package com.cyrotec.ftthemepark.hotel.di;

import com.cyrotec.ftthemepark.hotel.api.HotelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HotelApiFactory implements Factory<HotelApi> {
    private final HotelModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HotelApiFactory(HotelModule module, Provider<Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HotelApi get() {
        // Calls the module afresh on each get(); this factory keeps no instance of its own.
        HotelApi api = module.provideHotelApi(retrofitProvider.get());
        return Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HotelApi> create(HotelModule module, Provider<Retrofit> retrofitProvider) {
        return new HotelApiFactory(module, retrofitProvider);
    }
}
