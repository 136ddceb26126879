/*
 * Dagger module that holds the refund view passed to its constructor and supplies it, together
 * with a Retrofit-built RefundApi, to the refund subcomponent.
 */
package com.cyrotec.ftthemepark.refund.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.refund.api.RefundApi;
import com.cyrotec.ftthemepark.refund.mvp.RefundContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RefundModule {

    private RefundContract.RefundView view;

    public RefundModule(RefundContract.RefundView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public RefundApi provideRefundApi(Retrofit retrofit)
    {
        // Retrofit turns the annotated RefundApi interface into a working client.
        return retrofit.create(RefundApi.class);
    }

    @FragmentScoped
    @Provides
    public RefundContract.RefundView provideRefundView()
    {
        return this.view;
    }
}
