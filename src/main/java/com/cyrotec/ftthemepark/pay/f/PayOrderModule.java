/*
 * Supplies the payment screen's dependencies to Dagger: a PayApi built from the shared Retrofit
 * and the view handed to the constructor.
 */
package com.cyrotec.ftthemepark.pay.f;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.pay.e.PayApi;
import com.cyrotec.ftthemepark.pay.mvp.PayContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PayOrderModule {

    /**
     * Set only at construction, so the module needs the view before the component is built.
     */
    private PayContract.View view;

    public PayOrderModule(PayContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public PayApi providePayApi(Retrofit retrofit) {
        // Retrofit generates the implementation from PayApi's annotations.
        return retrofit.create(PayApi.class);
    }

    @FragmentScoped
    @Provides
    public PayContract.View providePayView() {
        return view;
    }
}
