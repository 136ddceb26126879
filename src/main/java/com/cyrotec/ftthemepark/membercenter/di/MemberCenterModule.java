/*
 * Provides the member center view instance and the Retrofit-built API to the dependency graph,
 * both under FragmentScoped.
 */
package com.cyrotec.ftthemepark.membercenter.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.membercenter.api.MemberCenterApi;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MemberCenterModule {

    /**
     * Set once by the constructor, so the provided view is always the one the module was built
     * with.
     */
    private MemberCenterContract.MemberCenterView view;

    public MemberCenterModule(MemberCenterContract.MemberCenterView view){
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public MemberCenterContract.MemberCenterView provideMemberCenterView(){
        return view;
    }

    @FragmentScoped
    @Provides
    public MemberCenterApi provideMemberCenterApi(Retrofit retrofit){
        // Retrofit creates an implementation of the interface whose annotated GET method issues
        // the HTTP call.
        return retrofit.create(MemberCenterApi.class);
    }

}
