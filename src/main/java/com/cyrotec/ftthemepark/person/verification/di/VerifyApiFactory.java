/*
 * Dagger factory that produces a VerifyService each time get() is called. It pulls a Retrofit from
 * its provider and passes it to the module's provideApi. Any caching for the FragmentScoped
 * binding has to come from whatever wraps this factory.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.person.verification.api.VerifyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerifyApiFactory implements Factory<VerifyService> {

    private final VerifyModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VerifyApiFactory(VerifyModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VerifyService get() {
        // checkNotNull throws a NullPointerException with this message if provideApi returns null.
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VerifyService> create(VerifyModule module, Provider<Retrofit> retrofitProvider) {
        return new VerifyApiFactory(module, retrofitProvider);
    }
}
