/*
 * Supplies the route feedback graph with two objects: the Retrofit-created RouteFeedbackService
 * and the view instance passed in at construction.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.feedback.api.RouteFeedbackService;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RouteFeedbackModule {

    /**
     * Set once by whoever builds the module, and provideView always returns this same instance.
     */
    private final RouteFeedbackContract.View view;

    public RouteFeedbackModule(RouteFeedbackContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public RouteFeedbackService provideRouteFeedbackService(Retrofit retrofit) {
        return retrofit.create(RouteFeedbackService.class);
    }

    @FragmentScoped
    @Provides
    public RouteFeedbackContract.View provideView() {
        return view;
    }
}
