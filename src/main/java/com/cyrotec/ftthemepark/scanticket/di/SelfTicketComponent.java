/*
 * Dagger subcomponent that uses TicketModule to supply the presenter's view and API and injects
 * them into SelfTicketActivity.
 */
package com.cyrotec.ftthemepark.scanticket.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.scanticket.SelfTicketActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TicketModule.class)
public interface SelfTicketComponent {

    void inject(SelfTicketActivity mActivity);
}
