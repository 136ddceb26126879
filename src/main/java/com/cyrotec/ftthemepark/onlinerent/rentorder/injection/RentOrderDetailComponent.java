/*
 * Declares the Dagger subcomponent that builds the rent order detail graph from
 * RentOrderDetailModule and injects it into RentOrderDetailActivity.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.injection;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {RentOrderDetailModule.class})
public interface RentOrderDetailComponent {

    void inject(RentOrderDetailActivity activity);
}
