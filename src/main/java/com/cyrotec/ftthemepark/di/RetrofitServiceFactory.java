/*
 * Dagger Factory that builds AlbumApi by taking a Retrofit from its provider and passing it to the
 * module.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory
    implements Factory<AlbumApi> {
        private final AlbumModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(AlbumModule module,
        Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AlbumApi get() {
        // Each get fetches Retrofit from the provider and calls the module again. Because
        // retrofit.create makes a new proxy on every call, this factory on its own returns a fresh
        // AlbumApi each time.
        return Preconditions.checkNotNull(
            module.provideRetrofitService(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlbumApi> create(
            AlbumModule module, Provider<Retrofit> retrofitProvider){
                return new RetrofitServiceFactory(module, retrofitProvider);
            }
}
