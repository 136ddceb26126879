/*
 * Dagger subcomponent, FragmentScoped, that builds bindings from ProjectMapModule and injects them
 * into a ProjectMapActivity.
 */
package com.cyrotec.ftthemepark.map.pjmap.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ProjectMapModule.class)
public interface ProjectMapSubcomponent {

    void inject(ProjectMapActivity projectMapActivity);
}
