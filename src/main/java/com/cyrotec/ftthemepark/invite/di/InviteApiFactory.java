/*
 * Provider for InviteApi: each get() pulls a Retrofit from retrofitProvider and passes it to
 * InviteFriendsModule.provideInviteApi.
 */
package com.cyrotec.ftthemepark.invite.di;

import com.cyrotec.ftthemepark.invite.api.InviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InviteApiFactory implements Factory<InviteApi> {
    private final InviteFriendsModule module;
    private final Provider<Retrofit> retrofitProvider;

    public InviteApiFactory(InviteFriendsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<InviteApi> create(InviteFriendsModule module, Provider<Retrofit> retrofitProvider) {
        return new InviteApiFactory(module, retrofitProvider);
    }

    @Override
    public InviteApi get() {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // it is never injected.
        return Preconditions.checkNotNull(module.provideInviteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
