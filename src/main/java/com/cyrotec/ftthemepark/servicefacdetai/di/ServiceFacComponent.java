/*
 * Subcomponent that fills ServiceFacDetailActivity's injected fields from ServiceFacModule; the
 * Retrofit that module needs must come from the parent component.
 */
package com.cyrotec.ftthemepark.servicefacdetai.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivity;

import dagger.Subcomponent;

/**
 * 服务设施 component
 */

@FragmentScoped
@Subcomponent(modules = ServiceFacModule.class)
public interface ServiceFacComponent {

    void inject(ServiceFacDetailActivity activity);

}
