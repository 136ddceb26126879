/*
 * Dagger subcomponent, scoped with @FragmentScoped, that takes its bindings from ParkDetailModule
 * and fills the @Inject fields of ParkDetailActivity and StrategyListActivity.
 */
package com.cyrotec.ftthemepark.parkdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.parkdetail.ParkDetailActivity;
import com.cyrotec.ftthemepark.parkdetail.StrategyListActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {ParkDetailModule.class})
public interface ParkDetailComponent {

    void inject(ParkDetailActivity activity);
    void inject(StrategyListActivity activity);

}
