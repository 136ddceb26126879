/*
 * Dagger subcomponent, scoped with FragmentScoped, that uses VerifyModule's bindings to inject a
 * VerifyActivity.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = VerifyModule.class)
public interface VerifyComponent {

    void inject(VerifyActivity activity);
}
