/*
 * Dagger subcomponent, scoped to one fragment, that injects DiscoveryHomeFragment with
 * DiscoveryModule's bindings.
 */
package com.cyrotec.ftthemepark.discovery.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = DiscoveryModule.class)
public interface DiscoveryComponent {

    void inject(DiscoveryHomeFragment discoveryHomeFragment);
}
