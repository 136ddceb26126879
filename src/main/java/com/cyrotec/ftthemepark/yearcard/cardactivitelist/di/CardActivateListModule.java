/*
 * Dagger module that hands the view it was built with to the graph and builds the YearCardApi from
 * the Retrofit the parent graph supplies, each provided once per fragment scope.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 提供激活年卡列表view和Api
 */

@Module
public class CardActivateListModule {

    private final CardActivateListContract.View view;

    public CardActivateListModule(CardActivateListContract.View view)
    {
        this.view = view;
    }

    @Provides
    @FragmentScoped
    CardActivateListContract.View provideView()
    {
        return view;
    }

    @Provides
    @FragmentScoped
    YearCardApi provideApiService(Retrofit retrofit)
    {
        // Retrofit builds the API object from the interface's annotations, and no request is sent
        // at this point.
        return retrofit.create(YearCardApi.class);
    }
}
