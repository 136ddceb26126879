/*
 * Dagger factory for the ProjectApi binding: each get asks the Retrofit provider for an instance
 * and passes it to ProjectInfoModule.provideApi, so the module decides how the client is built.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import com.cyrotec.ftthemepark.pjdetails.api.ProjectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiFactory implements Factory<ProjectApi> {
    private final ProjectInfoModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvideApiFactory(ProjectInfoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProjectApi get() {
        // A null from the module fails here with a NullPointerException carrying this message,
        // rather than reaching the caller.
        return Preconditions.checkNotNull(
                module.provideApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProjectApi> create(ProjectInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new ProvideApiFactory(module, retrofitProvider);
    }
}
