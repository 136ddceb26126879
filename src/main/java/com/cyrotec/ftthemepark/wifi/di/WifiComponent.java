/*
 * Dagger subcomponent, built with a WifiModule, that fills the injected members of the two Wi-Fi
 * activities. Its bindings share the fragment scope.
 */
package com.cyrotec.ftthemepark.wifi.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.wifi.FreeWifiActivity;
import com.cyrotec.ftthemepark.wifi.FreeWifiConnetActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = WifiModule.class)
public interface WifiComponent {

    void inject(FreeWifiConnetActivity freeWifiConnetActivity);

    void inject(FreeWifiActivity freeWifiActivity);
}
