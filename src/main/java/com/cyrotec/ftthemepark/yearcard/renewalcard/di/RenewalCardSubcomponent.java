/*
 * Dagger subcomponent, scoped with FragmentScoped, that uses RenewalCardModule to fill the
 * injection points of RenewalCardActivity.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = RenewalCardModule.class)
public interface RenewalCardSubcomponent {

    void inject(RenewalCardActivity renewalCardActivity);

}
