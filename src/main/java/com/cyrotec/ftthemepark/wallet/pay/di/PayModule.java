/*
 * Dagger module for the pay screen: it hands out the view given to its constructor and builds a
 * PayService from an injected Retrofit, both bound in FragmentScoped scope.
 */
package com.cyrotec.ftthemepark.wallet.pay.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.wallet.pay.api.PayService;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PayModule {

    /**
     * Set once at construction; every request for PayContract.View yields this object.
     */
    private PayContract.View view;

    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    PayContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    PayService providePayService(Retrofit retrofit) {
        return retrofit.create(PayService.class);
    }
}
