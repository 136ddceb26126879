/*
 * Dagger subcomponent, in fragment scope, that builds objects from DeliFoodOrderModule and injects
 * them into DeliFoodOrderActivity.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.e;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifoodorderinfo.DeliFoodOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = DeliFoodOrderModule.class)
public interface DeliFoodOrderComponent  {

    void inject(DeliFoodOrderActivity deliFoodOrderActivity);

}
