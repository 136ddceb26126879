/*
 * Dagger subcomponent that applies ParkMapModule's bindings, in the FragmentScoped scope, when
 * injecting ParkMapNewActivity.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;

import dagger.Subcomponent;

/**
 * 地图界面的子组件
 */

@FragmentScoped
@Subcomponent(modules = ParkMapModule.class)
public interface ParkMapSubcomponent {

    void inject(ParkMapNewActivity parkMapNewActivity);
}
