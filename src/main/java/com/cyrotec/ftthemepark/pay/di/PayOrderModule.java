/*
 * Dagger module binding the pay screen's view, supplied at construction, and a Retrofit-built
 * PayApi, both in FragmentScoped.
 */
package com.cyrotec.ftthemepark.pay.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.pay.api.PayApi;
import com.cyrotec.ftthemepark.pay.mvp.PayContract;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @Description 支付订单界面依赖注入模块
 */
@dagger.Module
public class PayOrderModule {

    private PayContract.View view;

    public PayOrderModule(PayContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public PayContract.View providePayView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public PayApi providePayApi(Retrofit retrofit) {
        // Retrofit builds the implementation from PayApi's annotations, and each call creates a
        // new instance.
        return retrofit.create(PayApi.class);
    }
}
