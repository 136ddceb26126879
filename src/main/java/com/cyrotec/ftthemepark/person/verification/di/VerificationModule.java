/*
 * Dagger module supplying the verification screen's two dependencies, both fragment-scoped: the
 * view handed to its constructor, and a VerificationApi that Retrofit generates from the
 * interface's annotations.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.verification.api.VerificationApi;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VerificationModule {

    private final VerificationContract.View view;

    public VerificationModule(VerificationContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public VerificationApi provideVerificationApi(Retrofit retrofit){
        // Retrofit creates a proxy whose calls are built from the @POST and @Body annotations.
        return retrofit.create(VerificationApi.class);
    }

    @FragmentScoped
    @Provides
    public VerificationContract.View provideView(){
        return this.view;
    }
}
