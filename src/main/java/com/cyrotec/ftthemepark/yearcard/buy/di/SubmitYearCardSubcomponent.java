/*
 * Dagger subcomponent that injects the submit activity with YearCardModule's bindings, scoped per
 * subcomponent instance.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.buy.SubmitYearCardActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {YearCardModule.class})
public interface SubmitYearCardSubcomponent {
    void inject(SubmitYearCardActivity activity);
}
