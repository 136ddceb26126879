/*
 * Dagger module for the order list: it keeps the view passed in at construction to hand out on
 * request, and builds OrderApi from the shared Retrofit.
 */
package com.cyrotec.ftthemepark.order.list.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.order.api.OrderApi;
import com.cyrotec.ftthemepark.order.mvp.OrderListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyOrderListModule {

    /**
     * If this is null, injection fails at MyOrderListViewFactory's null check rather than leaving
     * a null view.
     */
    private final OrderListContract.View view;

    public MyOrderListModule(OrderListContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public OrderApi provideOrderApi(Retrofit retrofit){
        return retrofit.create(OrderApi.class);
    }

    @FragmentScoped
    @Provides
    public OrderListContract.View provideView(){
        return view;
    }
}
