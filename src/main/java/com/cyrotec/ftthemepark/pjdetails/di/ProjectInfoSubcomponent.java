/*
 * Fragment-scoped Dagger subcomponent over ProjectInfoModule whose single entry point fills
 * ProjectInfoActivity's injected fields from that module.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;

import dagger.Subcomponent;

/**
 * @Description : Subcomponent
 */
@FragmentScoped
@Subcomponent(modules = ProjectInfoModule.class)
public interface ProjectInfoSubcomponent {

    void inject(ProjectInfoActivity projectInfoActivity);
}
