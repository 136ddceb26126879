/*
 * Supplies the search screen's Dagger bindings: the three view contracts passed to the
 * constructor, and a SearchApi built from the shared Retrofit instance. The module has to be
 * created with the views before the subcomponent is built, because the provider methods only
 * return what the constructor stored.
 */
package com.cyrotec.ftthemepark.search.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.search.api.SearchApi;
import com.cyrotec.ftthemepark.search.mvp.SearchContract;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryContract;
import com.cyrotec.ftthemepark.search.mvp.SearchListContract;
import com.cyrotec.ftthemepark.search.mvp.SearchResultContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SearchModule {

    private SearchResultContract.SearchResultViewContract resultView;
    private SearchListContract.SearchListViewContract listView;
    private SearchHistoryContract.SearchHistoryViewContract historyView;
    private SearchContract.SearchViewContract view;
    private String keyword;

    /**
     * A null view passed here makes the matching view factory throw when that view is requested,
     * since those factories reject null provider results.
     */
    public SearchModule(SearchResultContract.SearchResultViewContract resultView, SearchListContract.SearchListViewContract listView, SearchHistoryContract.SearchHistoryViewContract historyView) {
        this.resultView = resultView;
        this.listView = listView;
        this.historyView = historyView;
    }

    /**
     * 按关键字搜索的界面（SearchPresenter）用这个构造
     */
    public SearchModule(SearchContract.SearchViewContract view, String keyword) {
        this.view = view;
        this.keyword = keyword;
    }

    @FragmentScoped
    @Provides
    public SearchApi provideSearchApi(Retrofit retrofit){
        // Retrofit turns the annotated interface into a working implementation; the fragment scope
        // keeps one instance per subcomponent.
        return retrofit.create(SearchApi.class);
    }

    @FragmentScoped
    @Provides
    public SearchResultContract.SearchResultViewContract provideResultView(){
        return resultView;
    }

    @FragmentScoped
    @Provides
    public SearchListContract.SearchListViewContract provideListView(){
        return listView;
    }

    @FragmentScoped
    @Provides
    public SearchHistoryContract.SearchHistoryViewContract provideHistoryView(){
        return historyView;
    }

    @FragmentScoped
    @Provides
    public SearchContract.SearchViewContract provideView(){
        return view;
    }

    @FragmentScoped
    @Provides
    public String provideKeyword(){
        return keyword;
    }
}
