/*
 * Supplies ChangePhoneApi to the FragmentScoped graph by letting the shared Retrofit instance
 * build an implementation of the interface.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ChangePhoneModule {
    /**
     * Because this binding is scoped, one proxy is reused for every injection within a single
     * subcomponent instance.
     */
    @FragmentScoped
    @Provides
    public ChangePhoneApi provideChangePhoneApi(Retrofit retrofit) {
        return retrofit.create(ChangePhoneApi.class);
    }
}
