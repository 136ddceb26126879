/*
 * Fragment-scoped Dagger subcomponent that fills a ThemeShowDetailActivity's injected fields from
 * ThemeShowDetailModule bindings.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ThemeShowDetailModule.class)
public interface ThemeShowDetailComponent {
    /**
     * Injected fields stay unset until this is called on the activity.
     */
    void inject(ThemeShowDetailActivity activity);
}
