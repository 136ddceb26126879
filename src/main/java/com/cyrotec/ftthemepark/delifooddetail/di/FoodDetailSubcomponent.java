/*
 * Fragment-scoped Dagger subcomponent built from FoodDetailModule that injects
 * DeliFoodDetailsActivity.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = FoodDetailModule.class)
public interface FoodDetailSubcomponent {
    void inject(DeliFoodDetailsActivity deliFoodDetailsActivity);
}
