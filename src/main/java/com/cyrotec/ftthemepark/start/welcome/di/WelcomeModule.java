/*
 * Dagger module supplying the welcome view, passed in at construction, and a WelcomeApi built from
 * the welcome_retrofit instance, each cached once per FragmentScoped component.
 */
package com.cyrotec.ftthemepark.start.welcome.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomeContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class WelcomeModule {

    /**
     * Set only by the constructor and returned unchanged by provideView, so a null view surfaces
     * as WelcomeViewFactory's exception.
     */
    private WelcomeContract.View view;

    public WelcomeModule(WelcomeContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public WelcomeApi provideWelcomeApi(@Named("welcome_retrofit") Retrofit retrofit) {
        // Builds a proxy whose methods turn into the annotated HTTP calls.
        return retrofit.create(WelcomeApi.class);
    }

    @FragmentScoped
    @Provides
    public WelcomeContract.View provideView() {
        return view;
    }
}
