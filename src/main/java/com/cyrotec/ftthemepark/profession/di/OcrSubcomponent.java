/*
 * Dagger subcomponent that fills the injected fields of OcrCretificateActivity from OcrModule's
 * bindings, scoped as FragmentScoped.
 */
package com.cyrotec.ftthemepark.profession.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.profession.ocrcretificate.OcrCretificateActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = OcrModule.class)
public interface OcrSubcomponent
{
    void inject(OcrCretificateActivity activity);
}
