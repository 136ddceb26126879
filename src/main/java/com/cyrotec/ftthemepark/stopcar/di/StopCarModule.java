/*
 * Dagger module that hands one parking screen's view to that screen's presenter and creates the
 * StopCarApi from Retrofit. Each constructor fills exactly one of the five view fields, and the
 * other four stay null. The generated factories in this package reject a null result, so
 * requesting a view the module was not built with throws a NullPointerException.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingContract;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailContract;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListContract;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarContract;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class StopCarModule {

    /**
     * Holds the view from the matching constructor and stays null when a different constructor was
     * used. The same holds for the four fields below.
     */
    private StopCarContract.StopCarView stopCarPresenter;

    private StopCarSubmitContract.View submitPresenter;

    private MonthParkingContract.View detailPresenter;

    private ParkingDetailContract.View monthDetailPresenter;

    private ParkingListContract.ParkingListView cardPresenter;

    /**
     * The five constructors are overloaded only on parameter type. A null literal, or an argument
     * implementing more than one of these interfaces, makes the call ambiguous and will not
     * compile.
     */
    public StopCarModule(StopCarContract.StopCarView stopCarView) {
        this.stopCarPresenter = stopCarView;
    }

    public StopCarModule(StopCarSubmitContract.View view) {
        this.submitPresenter = view;
    }

    public StopCarModule(MonthParkingContract.View detailPresenter) {
        this.detailPresenter = detailPresenter;
    }

    public StopCarModule(ParkingDetailContract.View monthDetailPresenter) {
        this.monthDetailPresenter = monthDetailPresenter;
    }

    public StopCarModule(ParkingListContract.ParkingListView cardPresenter) {
        this.cardPresenter = cardPresenter;
    }

    /**
     * Returns the stored field as is. Under FragmentScoped, the first result is reused for the
     * life of the subcomponent.
     */
    @FragmentScoped
    @Provides
    public StopCarContract.StopCarView provideStopCarPresenter() {
        return stopCarPresenter;
    }

    /**
     * Retrofit builds a proxy whose methods issue the annotated HTTP calls. With the scope, one
     * proxy serves the whole subcomponent.
     */
    @FragmentScoped
    @Provides
    public StopCarApi provideStopCarApi(Retrofit retrofit) {
        return retrofit.create(StopCarApi.class);
    }

    /**
     * Non-null only for a module built with a StopCarSubmitContract.View.
     */
    @FragmentScoped
    @Provides
    public StopCarSubmitContract.View provideSubmitPresenter() {
        return submitPresenter;
    }

    @FragmentScoped
    @Provides
    public MonthParkingContract.View provideDetailPresenter() {
        return detailPresenter;
    }

    @FragmentScoped
    @Provides
    public ParkingDetailContract.View provideMonthDetailPresenter() {
        return monthDetailPresenter;
    }

    /**
     * Non-null only for a module built with a ParkingListView.
     */
    @FragmentScoped
    @Provides
    public ParkingListContract.ParkingListView provideCardPresenter() {
        return cardPresenter;
    }
}
