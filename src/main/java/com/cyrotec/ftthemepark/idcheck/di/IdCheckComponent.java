/*
 * Dagger subcomponent, scoped with FragmentScoped, that uses IdCheckModule to inject both the
 * ID-check activity and the change-message activity.
 */
package com.cyrotec.ftthemepark.idcheck.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.idcheck.ChangeMessageActivity;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {IdCheckModule.class})
public interface IdCheckComponent {

    void inject(IdCheckActivity idCheckActivity);

    void inject(ChangeMessageActivity changeMessageActivity);
}
