/*
 * Supplies the Dagger bindings for the recommendation lists: one View2 implementation held from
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
    private RecommendProjectContract.View2 projectView;

    private RecommendPerformContract.View2 performView;

    private RecommendMsContract.View2 msView;

    private RecommendRoutContract.View2 routView;

    public RecommendModule(RecommendProjectContract.View2 view) {
        projectView = view;
    }

    public RecommendModule(RecommendPerformContract.View2 view) {
        performView = view;
    }

    public RecommendModule(RecommendMsContract.View2 view) {
        msView = view;
    }

    public RecommendModule(RecommendRoutContract.View2 routView) {
        this.routView = routView;
    }

    /**
     * Returns whatever the constructor stored. For a module built for another list this is null,
     * and RecommendProjectViewFactory then throws instead of injecting it.
     */
    @FragmentScoped
    @Provides
    RecommendProjectContract.View2 provideProjectView() {
        return projectView;
    }

    @FragmentScoped
    @Provides
    RecommendPerformContract.View2 providePerformView() {
        return performView;
    }

    @FragmentScoped
    @Provides
    RecommendMsContract.View2 provideMsView() {
        return msView;
    }

    @FragmentScoped
    @Provides
    RecommendRoutContract.View2 provideRoutView() {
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
