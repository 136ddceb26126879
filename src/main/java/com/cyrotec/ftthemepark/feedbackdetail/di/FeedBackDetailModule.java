/*
 * Dagger module for the feedback detail screen, scoped with FragmentScoped. It builds FeedBackApi
 * from the injected Retrofit instance and returns the view passed to its constructor. The module
 * must therefore be created with the view before the subcomponent injects the activity.
 */
package com.cyrotec.ftthemepark.feedbackdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FeedBackDetailModule {

    private final FeedBackDetailContract.FeedBackDetailContractView view;

    public FeedBackDetailModule(FeedBackDetailContract.FeedBackDetailContractView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public FeedBackApi provideFeedBackApi(Retrofit retrofit) {
        return retrofit.create(FeedBackApi.class);
    }

    @FragmentScoped
    @Provides
    public FeedBackDetailContract.FeedBackDetailContractView provideView() {
        return view;
    }
}
