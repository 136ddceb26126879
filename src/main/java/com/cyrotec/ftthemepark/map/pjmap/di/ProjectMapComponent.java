/*
 * Fragment-scoped Dagger subcomponent that uses ProjectMapModule to fill the @Inject fields of
 * ProjectMapActivity.
 */
package com.cyrotec.ftthemepark.map.pjmap.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ProjectMapModule.class)
public interface ProjectMapComponent {

    void inject(ProjectMapActivity projectMapActivity);

}
