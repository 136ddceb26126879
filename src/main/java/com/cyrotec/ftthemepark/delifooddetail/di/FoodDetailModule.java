/*
 * Dagger module for the food-detail screen that holds the view and store id given to its
 * constructor and exposes them, plus a Retrofit-made FoodApi, as fragment-scoped bindings.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifooddetail.api.FoodApi;
import com.cyrotec.ftthemepark.delifooddetail.mvp.FoodDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FoodDetailModule {

    private final FoodDetailContract.FoodDetailViewContract
            mView;
    private final int storeId;

    public FoodDetailModule(FoodDetailContract.FoodDetailViewContract view, int storeId) {
        mView = view;
        this.storeId = storeId;
    }

    @Provides
    @FragmentScoped
    FoodApi provideFoodApi(Retrofit retrofit) {
        return retrofit.create(FoodApi.class);
    }

    @Provides
    @FragmentScoped
    FoodDetailContract.FoodDetailViewContract provideView() {
        return mView;
    }

    /**
     * Bound as a plain unqualified int, so this value is what FoodDetailPresenter's int
     * constructor parameter receives.
     */
    @Provides
    @FragmentScoped
    int provideStoreId() {
        return storeId;
    }
}
