/*
 * Dagger subcomponent that injects DeliFoodOrderActivity using bindings from DeliFoodOrderModule,
 * under the FragmentScoped scope.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifoodorderinfo.DeliFoodOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {DeliFoodOrderModule.class })
public interface DeliFoodOrderSubcomponent {

    void inject(DeliFoodOrderActivity activity);
}
