/*
 * Dagger subcomponent, scoped with FragmentScoped, that uses FeedBackDetailModule to fill the
 * injectable members of FeedBackDetailActivity.
 */
package com.cyrotec.ftthemepark.feedbackdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {FeedBackDetailModule.class})
public interface FeedBackDetailSubcomponent {

    void inject(FeedBackDetailActivity feedBackDetailActivity);
}
