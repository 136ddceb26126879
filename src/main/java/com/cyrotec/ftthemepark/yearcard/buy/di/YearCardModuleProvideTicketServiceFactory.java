/*
 * Factory that produces a TicketApi. Each get() takes a Retrofit from its provider, passes it to
 * the module's provideTicketService and rejects a null result. It caches nothing itself, so any
 * reuse comes from the scope the component applies.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class YearCardModuleProvideTicketServiceFactory implements Factory<TicketApi> {

    private final YearCardModule module;
    private final Provider<Retrofit> retrofitProvider;

    public YearCardModuleProvideTicketServiceFactory(YearCardModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<TicketApi> create(YearCardModule module, Provider<Retrofit> retrofitProvider) {
        return new YearCardModuleProvideTicketServiceFactory(module, retrofitProvider);
    }

    @Override
    public TicketApi get() {
        // The Retrofit provider is asked for an instance before the module method runs, on every
        // call.
        return Preconditions.checkNotNull(module.provideTicketService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
