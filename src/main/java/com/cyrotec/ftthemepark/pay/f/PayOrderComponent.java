/*
 * Dagger subcomponent that injects PayOrderActivity from PayOrderModule's bindings, scoped once
 * per component instance.
 */
package com.cyrotec.ftthemepark.pay.f;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PayOrderModule.class)
public interface PayOrderComponent {

    void inject(PayOrderActivity activity);

}
