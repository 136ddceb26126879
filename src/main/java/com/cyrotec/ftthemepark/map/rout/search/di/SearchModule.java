/*
 * Dagger module that puts the view it was built with into the graph and creates SearchApi from the
 * shared Retrofit instance. Both are cached once per fragment-scoped subcomponent.
 */
package com.cyrotec.ftthemepark.map.rout.search.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.search.api.SearchApi;
import com.cyrotec.ftthemepark.map.rout.search.mvp.SearchContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 搜索相关Module
 */
@Module
public class SearchModule {

    private final SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public SearchApi provideSearchApi(Retrofit retrofit) {
        // Retrofit builds a proxy that implements SearchApi from its annotations.
        return retrofit.create(SearchApi.class);
    }

    @FragmentScoped
    @Provides
    public SearchContract.View provideSearchView() {
        return view;
    }


}
