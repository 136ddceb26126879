/*
 * Dagger factory that builds FoodApi by passing a Retrofit instance from its provider into
 * FoodDetailModule.provideFoodApi.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.delifooddetail.api.FoodApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FoodDetailApiFactory implements Factory<FoodApi>
{
    private final FoodDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FoodDetailApiFactory(FoodDetailModule module,
                                  Provider<Retrofit> retrofitProvider)
    {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FoodApi get()
    {
        // A Retrofit instance is pulled on every get() call, and the module's result is checked so
        // that a null FoodApi fails here instead of at its first use. Caching to match
        // @FragmentScoped is left to whatever wraps this factory.
        return Preconditions.checkNotNull(module.provideFoodApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoodApi> create(FoodDetailModule module,
                                            Provider<Retrofit> retrofitProvider) {
        return new FoodDetailApiFactory(module, retrofitProvider);
    }
}
