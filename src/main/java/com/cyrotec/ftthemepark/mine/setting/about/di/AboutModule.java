/*
 * Supplies the about presenter's dependencies: the view passed in at construction and an AboutApi
 * created by Retrofit, each held once per fragment scope.
 */
package com.cyrotec.ftthemepark.mine.setting.about.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract.AboutViewContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AboutModule {
    /**
     * Set once by the constructor and returned unchanged by provideView; the presenter calls back
     * into this object.
     */
    private AboutViewContract view;

    public AboutModule(AboutViewContract view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public AboutApi provideApi(Retrofit retrofit){
        return retrofit.create(AboutApi.class);
    }

    @FragmentScoped
    @Provides
    public AboutViewContract provideView(){
        return view;
    }
}
