/*
 * Dagger subcomponent, built with a VerificationModule, that injects VerifyActivity; its
 * fragment-scoped bindings live as long as the subcomponent instance.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = VerificationModule.class)
public interface VerificationSubcomponent {

    void inject(VerifyActivity mActivity);
}
