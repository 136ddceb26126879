/*
 * Dagger factory that produces a TicketApi by passing the current Retrofit from its provider to
 * TicketModule.provideTicketApi.
 */
package com.cyrotec.ftthemepark.scanticket.di;

import com.cyrotec.ftthemepark.scanticket.api.TicketApi;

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
        // Each get() asks the provider and the module again. A null result throws a
        // NullPointerException with the message below instead of being returned.
        return Preconditions.checkNotNull(
                module.provideTicketApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TicketApi> create(TicketModule module, Provider<Retrofit> retrofitProvider) {
        return new TicketApiFactory(module,retrofitProvider);
    }
}
