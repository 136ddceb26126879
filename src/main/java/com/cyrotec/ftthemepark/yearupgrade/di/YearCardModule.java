/*
 * Dagger module for the year-card screen: it hands out the view it was built with and creates the
 * YearUpgradeModel service from Retrofit, both FragmentScoped so a component reuses each.
 */
package com.cyrotec.ftthemepark.yearupgrade.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearUpgradeContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class YearCardModule {

    private final YearUpgradeContract.View view;

    public YearCardModule(YearUpgradeContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    YearUpgradeContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    YearUpgradeModel provideModel(Retrofit retrofit) {
        // retrofit.create returns a proxy that implements the interface's annotated endpoints.
        return retrofit.create(YearUpgradeModel.class);
    }
}
