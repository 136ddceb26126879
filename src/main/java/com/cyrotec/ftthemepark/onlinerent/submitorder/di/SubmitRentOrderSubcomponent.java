/*
 * Dagger subcomponent that builds the rent order submission graph from SubmitOrderModule and
 * injects it into SubmitRentOrderActivity, under the fragment scope.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = SubmitOrderModule.class)
public interface SubmitRentOrderSubcomponent {
    void inject(SubmitRentOrderActivity rentOrderActivity);
}
