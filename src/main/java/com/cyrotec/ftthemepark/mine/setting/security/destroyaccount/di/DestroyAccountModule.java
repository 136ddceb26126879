/*
 * Dagger module that supplies DestroyAccountApi by having the injected Retrofit generate an
 * implementation; under FragmentScoped, one instance is reused within a subcomponent.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DestroyAccountModule {

    @FragmentScoped
    @Provides
    public DestroyAccountApi provideDestroyAccountApi(Retrofit retrofit){
        return retrofit.create(DestroyAccountApi.class);
    }
}
