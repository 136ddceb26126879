/*
 * Supplies the page's ImageBase64Contract.View, passed in at construction, and a YearUpgradeModel
 * built by Retrofit; @FragmentScoped keeps each to one instance per component.
 */
package com.cyrotec.ftthemepark.yearupgrade.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel;
import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64Contract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class YearCardH5Module {

    private final ImageBase64Contract.View view;

    public YearCardH5Module(ImageBase64Contract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    ImageBase64Contract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    YearUpgradeModel provideModel(Retrofit retrofit) {
        // retrofit.create returns a proxy whose methods issue the HTTP calls declared on the
        // interface.
        return retrofit.create(YearUpgradeModel.class);
    }
}
