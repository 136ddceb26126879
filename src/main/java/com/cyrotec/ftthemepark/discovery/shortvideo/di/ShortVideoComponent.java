/*
 * Dagger subcomponent that injects ShortVideoActivity from ShortVideoModule, so the view and
 * ShortVideoApi it provides live for one FragmentScoped instance.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.discovery.shortvideo.ShortVideoActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {ShortVideoModule.class})
public interface ShortVideoComponent {
    void inject(ShortVideoActivity targetActivity);
}
