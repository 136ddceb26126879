/*
 * Factory that supplies MessageApi by calling MessageModule on every get, taking a Retrofit from
 * its provider each time and caching nothing itself. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message.
 */
package com.cyrotec.ftthemepark.message.di;

import com.cyrotec.ftthemepark.message.api.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageApiFactory implements Factory<MessageApi> {
    private final MessageModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MessageApiFactory(MessageModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MessageApi get() {
        return Preconditions.checkNotNull(
                module.provideMessageApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same result as calling the constructor.
     */
    public static Factory<MessageApi> create(MessageModule module,
                                             Provider<Retrofit> retrofitProvider) {
        return new MessageApiFactory(module, retrofitProvider);
    }
}
