package com.cyrotec.ftthemepark.yearupgrade.r;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearupgrade.YearCardOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = YearCardModule.class)
public interface YearCardComponent {

    void inject(YearCardOrderActivity activity);
}
