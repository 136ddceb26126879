/*
 * Dagger factory that builds TicketApi by passing the Retrofit from its provider into
 * TicketModule.provideTicketApi.
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketApiFactory implements Factory<TicketApi> {
  private final TicketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TicketApiFactory(TicketModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketApi get() {
    // Each get() fetches Retrofit again and creates a new proxy, so reuse within the scope must
    // come from whatever wraps this factory; a null from the module becomes NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTicketApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketApi> create(TicketModule module, Provider<Retrofit> retrofitProvider) {
    return new TicketApiFactory(module, retrofitProvider);
  }
}
