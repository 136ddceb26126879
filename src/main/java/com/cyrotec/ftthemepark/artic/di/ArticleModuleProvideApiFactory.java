/*
 * Dagger factory that produces an ArticleApi by passing the Retrofit instance from its provider to
 * ArticleModule.provideArticleApi.
 */
package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.api.ArticleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleModuleProvideApiFactory implements Factory<ArticleApi> {
  private final ArticleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ArticleModuleProvideApiFactory(ArticleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleApi get() {
    // Each get asks the provider for Retrofit and calls the module once. A null result throws with
    // the given message, because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideArticleApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleApi> create(ArticleModule module, Provider<Retrofit> retrofitProvider) {
    return new ArticleModuleProvideApiFactory(module, retrofitProvider);
  }
}
