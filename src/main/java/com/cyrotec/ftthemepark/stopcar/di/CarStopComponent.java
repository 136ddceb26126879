/*
 * Dagger subcomponent in FragmentScoped that takes its bindings from CarStopModule and fills the
 * @Inject fields of four parking screens.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.stopcar.SelectCarParkingActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity;

import dagger.Subcomponent;

/**
 * Component绑定module与inject对象并注入
 */

@FragmentScoped
@Subcomponent(modules = CarStopModule.class)
public interface CarStopComponent {

    /**
     * Each overload injects one activity type; another screen needs its own overload here before
     * this component can inject it.
     */
    void inject(CarStopActivity activity);

    void inject(SelectCarParkingActivity activity);

    void inject(CarDetailActivity activity);

    void inject(CarSubmitOrderActivity activity);

}
