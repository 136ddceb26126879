/*
 * Dagger module that holds the view passed to its constructor and binds it as the ViewContract. It
 * also binds a RenewalCardApi created by Retrofit. Both bindings are FragmentScoped, so each
 * subcomponent reuses a single instance of each.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.renewalcard.api.RenewalCardApi;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RenewalCardModule {

    /**
     * Set only in the constructor, so the module has to be built with the view before the
     * subcomponent can supply it.
     */
    private final RenewalCardContract.ViewContract view;

    public RenewalCardModule(RenewalCardContract.ViewContract view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    RenewalCardApi provideRenewalCardApi(Retrofit retrofit){
        return retrofit.create(RenewalCardApi.class);
    }

    @FragmentScoped
    @Provides
    RenewalCardContract.ViewContract provideView(){
        return view;
    }

}
