/*
 * Dagger subcomponent that injects DeliFoodDetailsActivity from DeliFoodDetailModule, scoped with
 * @FragmentScoped.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = DeliFoodDetailModule.class)
public interface DeliFoodDetailComponent {

    void inject(DeliFoodDetailsActivity deliFoodDetailsActivity);
}
