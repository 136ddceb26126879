/*
 * Supplies the short-video screen's dependencies: the ShortVideoContract.View handed in at
 * construction, and a ShortVideoApi that Retrofit generates from the interface. Both are
 * FragmentScoped, so one instance serves each component.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.discovery.shortvideo.api.ShortVideoApi;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ShortVideoModule {

    private ShortVideoContract.View view;

    public ShortVideoModule(ShortVideoContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ShortVideoContract.View provideView(){ return view; }

    @FragmentScoped
    @Provides
    public ShortVideoApi provideApi(Retrofit retrofit){
        return retrofit.create(ShortVideoApi.class);
    }
}
