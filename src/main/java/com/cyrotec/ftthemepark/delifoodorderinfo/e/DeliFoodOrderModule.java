/*
 * Dagger module that supplies, in fragment scope, the contract view handed to its constructor and
 * a Retrofit-created DeliFoodOrderApi.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.e;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.delifoodorderinfo.d.DeliFoodOrderApi;
import com.cyrotec.ftthemepark.delifoodorderinfo.f.DeliFoodOrderContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DeliFoodOrderModule {

    private final DeliFoodOrderContract.View view;

    /**
     * The view has to exist before the graph is built, because the presenter's constructor
     * receives it through provideView.
     */
    public DeliFoodOrderModule(DeliFoodOrderContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public DeliFoodOrderContract.View provideView(){
        return view;
    }

    @FragmentScoped
    @Provides
    public DeliFoodOrderApi provideApi(Retrofit retrofit){
        return retrofit.create(DeliFoodOrderApi.class);
    }
}
