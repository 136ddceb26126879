/*
 * Supplies the fragment-scoped bindings for this screen. The view is the instance passed to the
 * constructor, and the year-card API is created from the injected Retrofit.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DeleteYearCardListModule {

    /**
     * Set once at construction and returned as is by provideView.
     */
    private final DeleteYearCardContract.View view;

    public DeleteYearCardListModule(DeleteYearCardContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public DeleteYearCardContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    YearCardApi provideApiService(Retrofit retrofit) {
        return retrofit.create(YearCardApi.class);
    }
}
