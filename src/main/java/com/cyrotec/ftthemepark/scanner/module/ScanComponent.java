/*
 * Dagger subcomponent that injects ScanMutActivity from ScanModule's bindings, under
 * FragmentScoped.
 */
package com.cyrotec.ftthemepark.scanner.module;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {
        ScanModule.class
})
public interface ScanComponent {

    void inject(ScanMutActivity scanMutActivity);
}
