/*
 * A Dagger module that supplies the screen's View, received through the constructor. It also
 * supplies an ArticleDetailApi created from the injected Retrofit instance, and both bindings have
 * FragmentScoped scope.
 */
package com.cyrotec.ftthemepark.articledetail.di;

import com.cyrotec.ftthemepark.articledetail.api.ArticleDetailApi;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailContract;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ArticleDetailModule {

    private final ArticleDetailContract.View view;

    public ArticleDetailModule(ArticleDetailContract.View view) {
        this.view = view;
    }

    /**
     * Must not return null, because the generated factory rejects a null result from this method.
     */
    @FragmentScoped
    @Provides
    public ArticleDetailContract.View provideView(){
        return view;
    }

    @FragmentScoped
    @Provides
    public ArticleDetailApi provideApi(Retrofit retrofit){
        return retrofit.create(ArticleDetailApi.class);
    }
}
