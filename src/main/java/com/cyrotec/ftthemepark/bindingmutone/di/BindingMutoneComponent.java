/*
 * Dagger subcomponent, scoped with FragmentScoped and configured by BindingMutoneModule, that
 * injects the fields of a BindingMutoneActivity.
 */
package com.cyrotec.ftthemepark.bindingmutone.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BindingMutoneModule.class)
public interface BindingMutoneComponent {

    void inject(BindingMutoneActivity activity);
}
