/*
 * Supplies the article screen's dependencies: the view passed in at construction and an ArticleApi
 * built from the shared Retrofit instance. Both are FragmentScoped, so one subcomponent reuses a
 * single instance of each.
 */
package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.api.ArticleApi;
import com.cyrotec.ftthemepark.artic.presenter.ActivityListContract;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ArticleModule {

    private final ActivityListContract.ActivityListView view;

    public ArticleModule(ActivityListContract.ActivityListView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ArticleApi provideArticleApi(Retrofit retrofit){
        return retrofit.create(ArticleApi.class);
    }

    @FragmentScoped
    @Provides
    public ActivityListContract.ActivityListView provideView(){
        return view;
    }

}
