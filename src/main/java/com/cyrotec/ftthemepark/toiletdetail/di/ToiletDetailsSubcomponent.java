/*
 * Dagger subcomponent, scoped with FragmentScoped, that uses ToiletDetailsModule to inject the
 * members of ToiletDetailsActivity.
 */
package com.cyrotec.ftthemepark.toiletdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(
        modules = {ToiletDetailsModule.class}
)
public interface ToiletDetailsSubcomponent {

    void inject(ToiletDetailsActivity forgetFragment);
}
