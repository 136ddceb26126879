/*
 * Supplies the show-detail API and view to the subcomponent. The view is passed in through the
 * constructor and handed back unchanged, while the API is built from the shared Retrofit instance.
 * Both bindings are fragment-scoped.
 */
package com.cyrotec.ftthemepark.themeshowdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.themeshowdetail.api.ThemeShowDetailApi;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ThemeShowDetailModule {

    private final ThemeDetailContract.ThemeDetailView view;

    public ThemeShowDetailModule(ThemeDetailContract.ThemeDetailView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    ThemeShowDetailApi provideThemeShowDetailApi(Retrofit retrofit)
    {
        // Retrofit returns a proxy that turns each annotated interface method into an HTTP call.
        return retrofit.create(ThemeShowDetailApi.class);
    }

    @FragmentScoped
    @Provides
    ThemeDetailContract.ThemeDetailView provideThemeShowDetailView() {
        return view;
    }

}
