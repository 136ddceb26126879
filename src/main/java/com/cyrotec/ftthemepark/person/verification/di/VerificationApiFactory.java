/*
 * Dagger factory for VerificationApi: each get() pulls the current Retrofit from its provider and
 * passes it to the module's provide method. The factory itself caches nothing, so every call makes
 * a new proxy.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.person.verification.api.VerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerificationApiFactory implements Factory<VerificationApi> {
    private final VerificationModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VerificationApiFactory(VerificationModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<VerificationApi> create(VerificationModule module, Provider<Retrofit> retrofitProvider) {
        return new VerificationApiFactory(module, retrofitProvider);
    }

    @Override
    public VerificationApi get() {
        // A null from the module is turned into a NullPointerException with this message, because
        // the binding is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideVerificationApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
