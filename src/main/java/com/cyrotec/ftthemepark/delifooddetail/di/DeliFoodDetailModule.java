/*
 * Dagger module that supplies a detail screen's view contract, an integer id and a DeliFoodApi.
 * The view and id are passed in through the constructor, and the API is built from the Retrofit
 * instance in the parent graph.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifooddetail.api.DeliFoodApi;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DeliFoodDetailModule {

    private final int id;
    private final DeliFoodDetailContract.DeliFoodDetailViewContract view;

    public DeliFoodDetailModule(DeliFoodDetailContract.DeliFoodDetailViewContract view, int id) {
        this.id = id;
        this.view = view;
    }

    @FragmentScoped
    @Provides
    int provideId(){
        return id;
    }

    @FragmentScoped
    @Provides
    DeliFoodApi provideDeliFoodApi(Retrofit retrofit) {
        return retrofit.create(DeliFoodApi.class);
    }

    @FragmentScoped
    @Provides
    DeliFoodDetailContract.DeliFoodDetailViewContract provideView(){
        return view;
    }
}
