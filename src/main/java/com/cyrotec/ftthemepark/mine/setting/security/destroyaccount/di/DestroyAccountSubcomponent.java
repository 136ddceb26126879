/*
 * Dagger subcomponent in FragmentScoped that uses DestroyAccountModule to fill
 * DestroyAccountActivity's @Inject fields, including the DestroyAccountApi it provides.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.DestroyAccountActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = DestroyAccountModule.class)
public interface DestroyAccountSubcomponent {

    void inject(DestroyAccountActivity activity);
}
