/*
 * Dagger subcomponent that uses MapModule to inject the route activity, with its bindings kept
 * once per subcomponent under FragmentScoped.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = MapModule.class)
public interface MapSubcomponent {

    void inject(IntelligenceParkRouteActivity intelligenceParkRouteActivity);
}
