/*
 * Dagger module supplying two FragmentScoped values: the bind-account API, built from the Retrofit
 * instance, and the view handed to its constructor.
 */
package com.cyrotec.ftthemepark.bindaccount.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BindAccountModule {
    /**
     * Fixed at construction; provideBindAccountView returns this exact reference, so the presenter
     * talks to that view.
     */
    private final BindAccountContract.View view;

    public BindAccountModule(BindAccountContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    BindAccountApi provideBindAccountApi(Retrofit retrofit)
    {
        return retrofit.create(BindAccountApi.class);
    }

    @FragmentScoped
    @Provides
    BindAccountContract.View provideBindAccountView()
    {
        return view;
    }
}
