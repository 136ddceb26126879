/*
 * A Dagger factory whose get pulls a Retrofit instance from its provider, passes it to the
 * module's provideApi, and rejects a null result. provideApi calls retrofit.create on each call,
 * so this factory alone produces a new service proxy every time.
 */
package com.cyrotec.ftthemepark.articledetail.di;

import com.cyrotec.ftthemepark.articledetail.api.ArticleDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleDetailApiFactory implements Factory<ArticleDetailApi> {
  private final ArticleDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ArticleDetailApiFactory(ArticleDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleDetailApi get() {
    // The Retrofit provider is read inside get, not in the constructor, so Retrofit does not have
    // to be available when the factory is built.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailApi> create(
      ArticleDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new ArticleDetailApiFactory(module, retrofitProvider);
  }
}
