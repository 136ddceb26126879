/*
 * Supplies the park-detail subcomponent with a view object handed in at construction and with a
 * ParkApi built from the injected Retrofit instance. Each constructor fills only one of the two
 * view fields and leaves the other null.
 */
package com.cyrotec.ftthemepark.parkdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.parkdetail.api.ParkApi;
import com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailContract;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategyContract;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ParkDetailModule {

    private ParkDetailContract.ParkDetailView view;

    private TravelStrategyContract.View presenter;

    public ParkDetailModule(ParkDetailContract.ParkDetailView view) {
        this.view = view;
    }

    public ParkDetailModule(TravelStrategyContract.View view) {
        this.presenter = view;
    }

    @FragmentScoped
    @Provides
    public ParkDetailContract.ParkDetailView provideView(){
        return view;
    }

    /**
     * Returns null when the module was built with the ParkDetailView constructor, and the
     * factory's null check then throws.
     */
    @FragmentScoped
    @Provides
    public TravelStrategyContract.View providePresenter(){
        return presenter;
    }

    @FragmentScoped
    @Provides
    public ParkApi provideService(Retrofit retrofit){
        return retrofit.create(ParkApi.class);
    }
}
