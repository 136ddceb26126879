/*
 * Lets RouteFeedbackActivity receive its injected fields from objects that RouteFeedbackModule
 * builds, held in the fragment scope.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity;

import dagger.Subcomponent;

/**
 * 路线反馈页面的@Subcomponent
 */
@FragmentScoped
@Subcomponent(modules = RouteFeedbackModule.class)
public interface RouteFeedbackSubcomponent {

    void inject(RouteFeedbackActivity activity);
}
