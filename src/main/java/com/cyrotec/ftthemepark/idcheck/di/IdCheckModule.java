/*
 * Dagger module that hands the caller's view and a Retrofit-built CheckIdApi to the presenters,
 * each kept once per FragmentScoped component.
 */
package com.cyrotec.ftthemepark.idcheck.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessageContract;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class IdCheckModule {

    /**
     * Each constructor fills only one of these two fields, so a module instance serves one screen,
     * and the other provide method returns null.
     */
    private IdCheckContract.View idCheckView;
    private ChangeMessageContract.View changeMessageView;

    public IdCheckModule(IdCheckContract.View idCheckView) {
        this.idCheckView = idCheckView;
    }

    public IdCheckModule(ChangeMessageContract.View changeMessageView) {
        this.changeMessageView = changeMessageView;
    }


    @FragmentScoped
    @Provides
    public IdCheckContract.View provideIdCheckView(){
        return idCheckView;
    }

    @FragmentScoped
    @Provides
    public ChangeMessageContract.View provideChangeMessageView(){
        return changeMessageView;
    }

    @FragmentScoped
    @Provides
    public CheckIdApi provideCheckIdApi(Retrofit retrofit){
        // Retrofit builds the implementation from the annotations on CheckIdApi.
        return retrofit.create(CheckIdApi.class);
    }

}
