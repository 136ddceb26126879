/*
 * Dagger subcomponent, with fragment scope, that builds bindings from CardDetailModule and injects
 * them into a CardDetailTwoActivity.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CardDetailModule.class)
public interface CardDetailSubcomponent {
    /**
     * Fills the activity's injected members, so it must run before the activity reads them.
     */
    void inject(CardDetailTwoActivity detailTwoActivity);
}
