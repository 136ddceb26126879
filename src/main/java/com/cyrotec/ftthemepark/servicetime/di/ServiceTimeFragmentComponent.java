/*
 * Fragment-scoped Dagger subcomponent built from ServiceTimeFragmentModule. Each inject method
 * fills the @Inject members of one fragment type, and @FragmentScoped bindings are created once
 * per component instance and shared by everything it injects.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.servicetime.ProjectFragment;
import com.cyrotec.ftthemepark.servicetime.ProjectNumberFragment;
import com.cyrotec.ftthemepark.servicetime.ShowFragment;

import dagger.Subcomponent;

/**
 * @FileName:
 * com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentComponent.java
 * 动态注入管理器
 */

@FragmentScoped
@Subcomponent(modules = ServiceTimeFragmentModule.class)
public interface ServiceTimeFragmentComponent {

    void inject(ShowFragment serviceTimeFragment5);

    void inject(ProjectFragment projectFragment);

    void inject(ProjectNumberFragment projectNumberFragment);
}
