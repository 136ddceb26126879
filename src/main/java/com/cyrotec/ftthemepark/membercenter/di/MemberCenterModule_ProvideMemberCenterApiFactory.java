package com.cyrotec.ftthemepark.membercenter.di;

import com.cyrotec.ftthemepark.membercenter.api.MemberCenterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a MemberCenterApi for the graph by pulling a Retrofit from its provider and passing it
 * to the module's provideMemberCenterApi. Each get() makes that call again; any caching for the
 * scope lies outside this class.
 */
public final class MemberCenterModule_ProvideMemberCenterApiFactory implements Factory<MemberCenterApi> {
    private final MemberCenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MemberCenterModule_ProvideMemberCenterApiFactory(MemberCenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MemberCenterApi get() {
        // A null from the module method is turned into a NullPointerException with this message
        // instead of being handed on.
        return Preconditions.checkNotNull(module.provideMemberCenterApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MemberCenterApi> create(MemberCenterModule module, Provider<Retrofit> retrofitProvider) {
        return new MemberCenterModule_ProvideMemberCenterApiFactory(module, retrofitProvider);
    }
}
