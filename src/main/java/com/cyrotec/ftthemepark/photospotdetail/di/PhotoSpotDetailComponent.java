/*
 * Dagger subcomponent that fills PhotoSpotDetailActivity's injected fields from
 * PhotoSpotDetailModule; its scoped bindings are kept once per component instance.
 */
package com.cyrotec.ftthemepark.photospotdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.photospotdetail.PhotoSpotDetailActivity;

import dagger.Subcomponent;

/**
 * 拍照点详情 component
 */
@FragmentScoped
@Subcomponent(modules = PhotoSpotDetailModule.class)
public interface PhotoSpotDetailComponent {
    void inject(PhotoSpotDetailActivity activity);
}
