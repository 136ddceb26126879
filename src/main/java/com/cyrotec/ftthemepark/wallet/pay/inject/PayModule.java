/*
 * Dagger module that supplies the pay graph with the view passed to its constructor and a PayApi
 * made by Retrofit; each binding is cached once per FragmentScoped component.
 */
package com.cyrotec.ftthemepark.wallet.pay.inject;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.wallet.pay.api.PayApi;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PayModule {

    private PayContract.View view;

    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    PayApi provideApi(Retrofit retrofit) {
        return retrofit.create(PayApi.class);
    }

    @FragmentScoped
    @Provides
    PayContract.View provideView() {
        return view;
    }
}
