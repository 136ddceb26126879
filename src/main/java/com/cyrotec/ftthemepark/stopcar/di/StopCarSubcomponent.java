/*
 * Dagger subcomponent, scoped with FragmentScoped, that injects the five parking activities from
 * StopCarModule's bindings. Each activity needs a subcomponent built with a module that holds its
 * own view, because the module leaves every other view null.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.stopcar.SelectCarParkingActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity;

import dagger.Subcomponent;

/**
 * Dagger Subcomponent for the stop car activities.
 */
@FragmentScoped
@Subcomponent(modules = StopCarModule.class)
public interface StopCarSubcomponent {
    /**
     * Fills this activity's injected fields from the bindings of this subcomponent's module.
     */
    void inject(CarStopActivity activity);

    void inject(SelectCarParkingActivity activity);

    void inject(CarDetailActivity activity);

    void inject(MonthCarDetailActivity activity);

    void inject(CarSubmitOrderActivity activity);
}
