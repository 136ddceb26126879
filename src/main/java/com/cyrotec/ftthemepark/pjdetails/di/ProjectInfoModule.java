/*
 * Dagger module for the project detail graph: it keeps the view and position handed to its
 * constructor and, within the fragment scope, provides them together with a ProjectApi built from
 * the injected Retrofit.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.pjdetails.api.ProjectApi;
import com.cyrotec.ftthemepark.pjdetails.mvp.ProjectDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @Description : 项目详情的Module
 */
@Module
public class ProjectInfoModule {

    private final ProjectDetailContract.View presenterView;
    private final int position;

    public ProjectInfoModule(ProjectDetailContract.View presenterView, int position) {
        this.presenterView = presenterView;
        this.position = position;
    }

    @FragmentScoped
    @Provides
    ProjectApi provideApi(Retrofit retrofit) {
        return retrofit.create(ProjectApi.class);
    }

    @FragmentScoped
    @Provides
    ProjectDetailContract.View provideView() {
        return presenterView;
    }

    /**
     * This int binding has no qualifier, so any int requested in this graph receives position.
     */
    @FragmentScoped
    @Provides
    int providePosition() {
        return position;
    }
}
