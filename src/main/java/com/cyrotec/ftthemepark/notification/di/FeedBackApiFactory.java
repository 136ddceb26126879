/*
 * Supplies FeedBackApi by passing the Retrofit instance from its provider to
 * NotificationModule.provideFeedBackApi each time get is called.
 */
package com.cyrotec.ftthemepark.notification.di;

import com.cyrotec.ftthemepark.notification.feedback.FeedBackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedBackApiFactory implements Factory<FeedBackApi> {
  private final NotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedBackApiFactory(NotificationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedBackApi get() {
    // A null from the module method ends in Dagger's precondition failure with this message rather
    // than leaking a null into injected code.
    return Preconditions.checkNotNull(
        module.provideFeedBackApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackApi> create(NotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new FeedBackApiFactory(module, retrofitProvider);
  }
}
