/*
 * Dagger subcomponent, marked FragmentScoped, whose bindings come from RouteModule and which
 * injects a RoutMapActivity.
 */
package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(
        modules = {
                RouteModule.class
        }
)
public interface RouteComponent {

    void inject(RoutMapActivity viewActivity);
}
