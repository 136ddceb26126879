/*
 * Dagger factory that produces a CardDetailApi by asking the module to build one from the Retrofit
 * that retrofitProvider supplies. Each get() call goes back to the module, so any caching happens
 * in whatever wraps this factory.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.di;

import com.cyrotec.ftthemepark.yearcard.carddetail.api.CardDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CardDetailApiFactory implements Factory<CardDetailApi> {
  private final CardDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CardDetailApiFactory(CardDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardDetailApi get() {
    // A null from the module fails here with NullPointerException and never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideCardDetailApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardDetailApi> create(CardDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new CardDetailApiFactory(module, retrofitProvider);
  }
}
