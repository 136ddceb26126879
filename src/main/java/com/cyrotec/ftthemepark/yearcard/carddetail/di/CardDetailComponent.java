/*
 * Dagger subcomponent, scoped per fragment, that fills CardDetailTwoActivity's injectable members
 * from the bindings in CardDetailModule.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {CardDetailModule.class})
public interface CardDetailComponent {

    void inject(CardDetailTwoActivity cardDetailActivity);

}
