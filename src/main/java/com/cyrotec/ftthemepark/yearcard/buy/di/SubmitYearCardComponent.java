/*
 * Declares a fragment-scoped subcomponent that builds its bindings from SubmitYearCardModule and
 * fills the injected fields of SubmitYearCardActivity.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.buy.SubmitYearCardActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = SubmitYearCardModule.class)
public interface SubmitYearCardComponent {

    void inject(SubmitYearCardActivity activity);
}
