/*
 * Dagger subcomponent that uses PayOrderModule's FragmentScoped bindings to inject
 * PayOrderActivity.
 */
package com.cyrotec.ftthemepark.pay.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;

import dagger.Subcomponent;

/**
 * @Description 支付订单界面依赖注入组件
 */
@FragmentScoped
@Subcomponent(modules = PayOrderModule.class)
public interface PayOrderComponent {

    void inject(PayOrderActivity activity);
}
