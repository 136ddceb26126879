/*
 * Dagger factory for CertificateApi: each get pulls a Retrofit from its provider and passes it to
 * OcrModule.provideApi, so every call asks Retrofit for a new implementation. A null result from
 * the module throws with the non-@Nullable message instead of being returned.
 */
package com.cyrotec.ftthemepark.profession.di;

import com.cyrotec.ftthemepark.profession.api.CertificateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory implements Factory<CertificateApi> {
    private final OcrModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiFactory(OcrModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CertificateApi get() {
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CertificateApi> create(OcrModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiFactory(module, retrofitProvider);
    }
}
