/*
 * Supplies the feedback list screen's two bindings: the view handed in when the module is built,
 * and a Retrofit-made API service. Both are @FragmentScoped, so each subcomponent instance reuses
 * one of each.
 */
package com.cyrotec.ftthemepark.feedbacklist.component;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.feedbacklist.api.FeedBackListApiService;
import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FeedBackListModule {

    /**
     * Set once by the constructor; it is the only way the view enters the graph, so the module
     * must be built with the real view.
     */
    private final FeedBackListContract.FeedBackListContractView mView;

    public FeedBackListModule(FeedBackListContract.FeedBackListContractView view) {
        mView = view;
    }

    @FragmentScoped
    @Provides
    public FeedBackListApiService provideFeedBackListApi(Retrofit retrofit) {
        // Retrofit turns the interface into a working client, reusing whatever base URL and
        // converters the injected Retrofit carries.
        return retrofit.create(FeedBackListApiService.class);
    }

    @FragmentScoped
    @Provides
    public FeedBackListContract.FeedBackListContractView provideFeedBackListView(){
        return mView;
    }

}
