/*
 * Dagger module that gives the graph the view and shop id it was built with, and creates the
 * ShopDetailApi implementation from the shared Retrofit instance, all under FragmentScoped.
 */
package com.cyrotec.ftthemepark.shopdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.shopdetail.api.ShopDetailApi;
import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 *
 * 商店详情
 */
@Module
public class ShopDetailModule {

    private final ShopDetailContract.View view;
    private final int shopId;

    public ShopDetailModule(ShopDetailContract.View view,int shopId) {
        this.view = view;
        this.shopId = shopId;
    }

    @Provides
    @FragmentScoped
    public ShopDetailContract.View provideView(){
        return view;
    }

    @Provides
    @FragmentScoped
    public ShopDetailApi provideShopDetailApi(Retrofit retrofit){
        return retrofit.create(ShopDetailApi.class);
    }

    /**
     * Package-private, so it is reached through ShopIdFactory in the same package.
     */
    @Provides
    @FragmentScoped
    int provideShopId(){
        return shopId;
    }

}
