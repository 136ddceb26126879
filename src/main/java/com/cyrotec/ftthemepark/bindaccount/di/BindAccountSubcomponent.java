/*
 * Declares a Dagger subcomponent, marked FragmentScoped, that uses BindAccountModule bindings to
 * fill the injectable members of BindAccountActivity.
 */
package com.cyrotec.ftthemepark.bindaccount.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.bindaccount.BindAccountActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BindAccountModule.class)
public interface BindAccountSubcomponent {

    void inject(BindAccountActivity activity);
}
