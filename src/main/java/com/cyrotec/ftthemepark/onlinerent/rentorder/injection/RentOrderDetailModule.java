/*
 * Supplies the rent order detail graph with two bindings: the view passed in at construction, and
 * a RentOrderApi built from the shared Retrofit instance. Both are FragmentScoped, so within one
 * subcomponent each is created once and then reused.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.injection;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentorder.api.RentOrderApi;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RentOrderDetailModule {

    private final RentOrderDetailContract.View view;

    public RentOrderDetailModule(RentOrderDetailContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public RentOrderApi provideRentOrderApi(Retrofit retrofit){
        return retrofit.create(RentOrderApi.class);
    }

    @FragmentScoped
    @Provides
    public RentOrderDetailContract.View provideView(){
        return view;
    }
}
