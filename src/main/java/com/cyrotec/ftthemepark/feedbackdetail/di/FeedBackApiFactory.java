/*
 * Dagger factory that produces FeedBackApi on each get call: it takes a Retrofit instance from its
 * provider and passes it to FeedBackDetailModule.provideFeedBackApi.
 */
package com.cyrotec.ftthemepark.feedbackdetail.di;

import com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedBackApiFactory implements Factory<FeedBackApi> {
  private final FeedBackDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public FeedBackApiFactory(FeedBackDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedBackApi get() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideFeedBackApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackApi> create(FeedBackDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new FeedBackApiFactory(module, retrofitProvider);
  }
}
