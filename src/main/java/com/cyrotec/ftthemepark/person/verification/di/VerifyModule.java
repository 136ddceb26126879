/*
 * Dagger module that holds the view given at construction and supplies it, together with a
 * VerifyService built by Retrofit. Both bindings are FragmentScoped, so one instance of each
 * serves a component.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.verification.api.VerifyService;
import com.cyrotec.ftthemepark.person.verification.mvp.VerifyContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VerifyModule {

    private final VerifyContract.VerifyView view;

    /**
     * The view must exist before the module is built, because the presenter later receives it
     * through provideView.
     */
    public VerifyModule(VerifyContract.VerifyView view){
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public VerifyContract.VerifyView provideView(){
        return this.view;
    }

    @FragmentScoped
    @Provides
    public VerifyService provideApi(Retrofit retrofit){
        // Retrofit builds a proxy that turns each interface method into an HTTP call.
        return retrofit.create(VerifyService.class);
    }


}
