/*
 * Dagger factory that supplies CollectionApi by passing the Retrofit from its provider to
 * CollectionModule.provideCollectionApi. The scope wrapper around this factory, not the factory
 * itself, decides whether results are reused.
 */
package com.cyrotec.ftthemepark.collection.l;

import com.cyrotec.ftthemepark.collection.k.CollectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideCollectionApiFactory implements Factory<CollectionApi>{
  private final CollectionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCollectionApiFactory(CollectionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionApi get() {
    return Preconditions.checkNotNull(
        module.provideCollectionApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionApi> create(CollectionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideCollectionApiFactory(module, retrofitProvider);
  }
}
