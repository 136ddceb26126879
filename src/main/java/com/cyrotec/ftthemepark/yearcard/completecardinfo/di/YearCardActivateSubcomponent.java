/*
 * Fragment-scoped Dagger subcomponent built from YearCardActivateModule; it injects both the
 * activation activity and the info fragment, so bindings with that scope are created once per
 * subcomponent instance.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = YearCardActivateModule.class)
public interface YearCardActivateSubcomponent {

    void inject(YearCardActivateActivity activity);

    void inject(YearCardActivateInfoFragment fragment);
}
