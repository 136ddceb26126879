/*
 * Dagger subcomponent, scoped per screen, that uses PayModule to fill the injectable members of a
 * ScanPayActivity.
 */
package com.cyrotec.ftthemepark.wallet.pay.inject;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.wallet.pay.ScanPayActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PayModule.class)
public interface PayComponent {

    void inject(ScanPayActivity activity);
}
