/*
 * Scoped child graph built from RentListDetailModule whose inject call fills a
 * RentListDetailActivity's injected members; Retrofit comes from its parent.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.inject;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = RentListDetailModule.class)
public interface RentListDetailSubcomponent {
    void inject(RentListDetailActivity rentListDetailActivity);
}
