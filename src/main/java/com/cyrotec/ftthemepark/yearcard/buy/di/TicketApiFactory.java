/*
 * Produces a TicketApi on each get call by fetching Retrofit from its provider and passing it to
 * the module's createTicketApi.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketApiFactory implements Factory<TicketApi> {
  private final SubmitYearCardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TicketApiFactory(SubmitYearCardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketApi get() {
    // The Retrofit provider is asked on every call, so any reuse of the Retrofit or the API
    // depends on how callers wrap this factory; a null result throws.
    return Preconditions.checkNotNull(module.createTicketApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketApi> create(SubmitYearCardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TicketApiFactory(module, retrofitProvider);
  }
}
