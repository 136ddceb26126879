/*
 * Supplies the discovery screen's dependencies within one fragment scope. It provides the view
 * passed to its constructor and a DiscoveryService built from the shared Retrofit instance.
 */
package com.cyrotec.ftthemepark.discovery.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DiscoveryModule {

    private final RecommendContract.View view;

    public DiscoveryModule(RecommendContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    DiscoveryService provideDiscoveryService(Retrofit retrofit){
        // Under the fragment scope, each component builds this service once and reuses it.
        return retrofit.create(DiscoveryService.class);
    }

    @FragmentScoped
    @Provides
    RecommendContract.View provideDiscoveryView(){
        return view;
    }
}
