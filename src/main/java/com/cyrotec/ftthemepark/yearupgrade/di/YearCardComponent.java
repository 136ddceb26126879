/*
 * Dagger subcomponent built from YearCardModule; its inject call fills the @Inject members of
 * YearCardOrderActivity.
 */
package com.cyrotec.ftthemepark.yearupgrade.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearupgrade.YearCardOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = YearCardModule.class)
public interface YearCardComponent {

    void inject(YearCardOrderActivity activity);
}
