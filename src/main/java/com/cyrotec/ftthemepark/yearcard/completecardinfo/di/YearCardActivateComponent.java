/*
 * Dagger subcomponent, built with a YearCardActivateModule, that injects either the activation
 * activity or the info fragment; both use the module's fragment scope.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {YearCardActivateModule.class})
public interface YearCardActivateComponent {

	void inject(YearCardActivateActivity activity);
	void inject(YearCardActivateInfoFragment activity);

}
