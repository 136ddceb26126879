/*
 * Supplies an ArticleApi on demand. Each get() takes a Retrofit from the provider, passes it to
 * the module's provideArticleApi and rejects a null result. The static create simply calls the
 * constructor.
 */
package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.api.ArticleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleApiFactory implements Factory<ArticleApi> {
  private final ArticleModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ArticleApiFactory(ArticleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleApi get() {
    // Each call asks the provider for a Retrofit again. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideArticleApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleApi> create(ArticleModule module, Provider<Retrofit> retrofitProvider) {
    return new ArticleApiFactory(module, retrofitProvider);
  }
}
