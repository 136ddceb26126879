/*
 * Dagger subcomponent that builds the detail screen's graph from RentDetailModule and injects it
 * into RentListDetailActivity, with FragmentScoped bindings shared inside one subcomponent.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivity;

import dagger.Subcomponent;

/**
 *
 * @描述: 详情的inject
 */
@FragmentScoped
@Subcomponent(modules = RentDetailModule.class)
public interface RentListDetailSubcomponent {

	void inject(RentListDetailActivity activity);
}
