/*
 * Dagger subcomponent, scoped with FragmentScoped, that uses MemberCenterModule to inject
 * dependencies into a MemberCenterActivity.
 */
package com.cyrotec.ftthemepark.membercenter.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.membercenter.MemberCenterActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {MemberCenterModule.class})
public interface MemberCenterSubcomponent {

    void inject(MemberCenterActivity memberCenterActivity);
}
