/*
 * Dagger subcomponent, FragmentScoped, that uses PayModule's bindings to fill the injected members
 * of a ScanPayActivity.
 */
package com.cyrotec.ftthemepark.wallet.pay.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.wallet.pay.ScanPayActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PayModule.class)
public interface PayComponent {
    void inject(ScanPayActivity payActivity);
}
