/*
 * Dagger module that binds the rental list view it was given at construction and an API built from
 * the shared Retrofit instance. With @FragmentScoped, each component keeps one instance of each
 * binding.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListApi;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @Desc RentListActivity的Module
 *
 */
@Module
public class RentListModule {

    private final RentListContract.View view;

    public RentListModule(RentListContract.View view) {
        this.view = view;
    }

    //------------- APP -------------

    @Provides
    @FragmentScoped
    public RentListApi provideRentListApi(Retrofit retrofit){
        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(RentListApi.class);
    }

    //------------- View -------------
    @Provides
    @FragmentScoped
    public RentListContract.View provideRentListView(){
        return view;
    }

}
