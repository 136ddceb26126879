/*
 * Dagger subcomponent that uses ThemeShowDetailModule to fill the injected fields of
 * ThemeShowDetailActivity in fragment scope.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ThemeShowDetailModule.class)
public interface ThemeShowDetailSubcomponent {

    void inject(ThemeShowDetailActivity themeShowDetailActivity);

}
