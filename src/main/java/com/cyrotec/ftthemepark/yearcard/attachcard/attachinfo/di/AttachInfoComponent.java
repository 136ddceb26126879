/*
 * A Dagger subcomponent, scoped with FragmentScoped, that takes its bindings from AttachInfoModule
 * and injects them into AttachInfoActivity.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.AttachInfoActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AttachInfoModule.class)
public interface AttachInfoComponent {

	void inject(AttachInfoActivity attachInfoActivity);
}
