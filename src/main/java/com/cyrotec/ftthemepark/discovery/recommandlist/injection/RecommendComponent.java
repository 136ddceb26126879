/*
 * Declares the Dagger subcomponent that fills the injected members of the four recommendation list
 * activities, using the bindings from RecommendModule under the FragmentScoped scope.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.injection;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendMsActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendPerformActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendProjectActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendRoutActivity;

import dagger.Subcomponent;

/**
 * describe : 推荐列表的component
 **/
@FragmentScoped
@Subcomponent(modules = RecommendModule.class)
public interface RecommendComponent {

    /**
     * Call the overload that matches the activity, and build the module with that activity's
     * View, because the other view bindings are null and their factories throw.
     */
    void inject(RecommendRoutActivity recommendRoutActivity);

    void inject(RecommendProjectActivity recommendProjectActivity);

    void inject(RecommendPerformActivity recommendPerformActivity);

    void inject(RecommendMsActivity recommendMsActivity);
}
