/*
 * Supplies the photo spot presenter's two dependencies: the view handed to the constructor, and an
 * api that Retrofit builds from the PhotoSpotDetailApi interface. Both are fragment-scoped, so
 * Dagger keeps one of each for a component.
 */
package com.cyrotec.ftthemepark.photospotdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.photospotdetail.api.PhotoSpotDetailApi;
import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 拍照点详情
 */
@Module
public class PhotoSpotDetailModule {
    private final PhotoSpotDetailContract.IView view;

    public PhotoSpotDetailModule(PhotoSpotDetailContract.IView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public PhotoSpotDetailContract.IView provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public PhotoSpotDetailApi provideApi(Retrofit retrofit) {
        return retrofit.create(PhotoSpotDetailApi.class);
    }
}
