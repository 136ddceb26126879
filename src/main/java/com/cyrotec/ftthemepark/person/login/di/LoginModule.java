/*
 * Supplies the login screen's Dagger bindings: the View passed in at construction and a LoginApi
 * client built from the injected Retrofit.
 */
package com.cyrotec.ftthemepark.person.login.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.login.api.LoginApi;
import com.cyrotec.ftthemepark.person.login.mvp.LoginContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public LoginApi provideLoginApi(Retrofit retrofit){
        // Retrofit.create returns a proxy that turns each annotated LoginApi method into an HTTP
        // call against Retrofit's base URL.
        return retrofit.create(LoginApi.class);
    }

    @FragmentScoped
    @Provides
    public LoginContract.View provideView(){
        return view;
    }
}
