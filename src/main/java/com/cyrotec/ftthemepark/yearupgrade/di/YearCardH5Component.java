/*
 * Dagger subcomponent using YearCardH5Module; inject fills the @Inject members of
 * YearGradeH5Activity with the module's view and model.
 */
package com.cyrotec.ftthemepark.yearupgrade.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5Activity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = YearCardH5Module.class)
public interface YearCardH5Component {

    void inject(YearGradeH5Activity activity);
}
