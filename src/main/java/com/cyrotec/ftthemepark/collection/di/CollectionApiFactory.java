/*
 * Supplies CollectionApi on request by asking the Retrofit provider for an instance and handing it
 * to the module's create method.
 */
package com.cyrotec.ftthemepark.collection.di;

import com.cyrotec.ftthemepark.collection.api.CollectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollectionApiFactory implements Factory<CollectionApi> {
  private final CollectionModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CollectionApiFactory(CollectionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionApi get() {
    // Each call repeats both steps, and a null result fails here with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCollectionApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments, and no work happens until get is called.
   */
  public static Factory<CollectionApi> create(CollectionModule module, Provider<Retrofit> retrofitProvider) {
    return new CollectionApiFactory(module, retrofitProvider);
  }
}
