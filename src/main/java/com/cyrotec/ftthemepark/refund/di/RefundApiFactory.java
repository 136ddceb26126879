/*
 * Factory that produces a RefundApi on demand: each get pulls a Retrofit from its provider, hands
 * it to RefundModule.provideRefundApi, and rejects a null result.
 */
package com.cyrotec.ftthemepark.refund.di;

import com.cyrotec.ftthemepark.refund.api.RefundApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RefundApiFactory implements Factory<RefundApi> {
    private final RefundModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RefundApiFactory(RefundModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RefundApi get() {
        // checkNotNull throws with this message if the module returns null, because
        // provideRefundApi is not marked Nullable.
        return Preconditions.checkNotNull(
                module.provideRefundApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RefundApi> create(
            RefundModule module, Provider<Retrofit> retrofitProvider) {
        return new RefundApiFactory(module, retrofitProvider);
    }


}
