/*
 * Supplies the Dagger bindings for the recommendation lists: one View implementation held from
 * construction, and a DiscoveryService built from the injected Retrofit. Each constructor fills
 * only one of the four view fields. A module instance can therefore serve only the list whose view
 * it was given, and the other three provide methods return null.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.injection;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * describe : 推荐列表的module类
 **/
@Module
public class RecommendModule {


    /**
     * Only the project constructor sets this field, so for any module instance at most one of the
     * four view fields is non-null.
     */
    private RecommendProjectContract.View projectView;

    private RecommendPerformContract.View performView;

    private RecommendMsContract.View msView;

    private RecommendRoutContract.View routView;

    public RecommendModule(RecommendProjectContract.View view) {
        projectView = view;
    }

    public RecommendModule(RecommendPerformContract.View view) {
        performView = view;
    }

    public RecommendModule(RecommendMsContract.View view) {
        msView = view;
    }

    public RecommendModule(RecommendRoutContract.View routView) {
        this.routView = routView;
    }

    /**
     * Returns whatever the constructor stored. For a module built for another list this is null,
     * and RecommendProjectViewFactory then throws instead of injecting it.
     */
    @FragmentScoped
    @Provides
    RecommendProjectContract.View provideProjectView() {
        return projectView;
    }

    @FragmentScoped
    @Provides
    RecommendPerformContract.View providePerformView() {
        return performView;
    }

    @FragmentScoped
    @Provides
    RecommendMsContract.View provideMsView() {
        return msView;
    }

    @FragmentScoped
    @Provides
    RecommendRoutContract.View provideRoutView() {
        return routView;
    }

    /**
     * Retrofit makes a proxy implementing DiscoveryService. Because the binding is FragmentScoped,
     * the component reuses one proxy for its lifetime instead of calling this again.
     */
    @FragmentScoped
    @Provides
    DiscoveryService provideApiService(Retrofit retrofit) {
        return retrofit.create(DiscoveryService.class);
    }
}
