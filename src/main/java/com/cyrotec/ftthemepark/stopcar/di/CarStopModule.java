/*
 * Dagger module that hands back whichever contract view it was constructed with and builds the
 * ParkingApi client from a Retrofit instance. Each constructor sets only one of the four view
 * fields, so a given instance can satisfy only the provider matching the view it received; the
 * other three return null.
 */
package com.cyrotec.ftthemepark.stopcar.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.stopcar.api.ParkingApi;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.DetailContract.DetailView;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListContract.ParkingListView;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarContract.StopCarView;
import com.cyrotec.ftthemepark.stopcar.submit.contract.CarSubmitContract.CarSubmitView;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * module,Inject与实际引用的桥梁，提供Inject的实际对象
 */
@Module
public class CarStopModule {

    /**
     * Exactly one of these four is non-null per instance; the factories wrap the provide methods
     * in checkNotNull, so asking for a view this module was not built with fails with a
     * NullPointerException.
     */
    private StopCarView leavePresenter;
    private CarSubmitView submitPresenter;
    private DetailView detailPresenter;
    private ParkingListView payPresenter;

    public CarStopModule(StopCarView leavePresenter) {
        this.leavePresenter = leavePresenter;
    }

    public CarStopModule(DetailView detailPresenter) {
        this.detailPresenter = detailPresenter;
    }

    public CarStopModule(CarSubmitView submitPresenter) {
        this.submitPresenter = submitPresenter;
    }

    public CarStopModule(ParkingListView leavePresenter) {
        this.payPresenter = leavePresenter;
    }

    @Provides
    @FragmentScoped
    public DetailView provideDetailPresenter(){return detailPresenter;}

    @Provides
    @FragmentScoped
    public StopCarView provideLeavePresenter(){return leavePresenter;}

    @Provides
    @FragmentScoped
    public CarSubmitView provideSubmitPresenter(){return submitPresenter;}

    @Provides
    @FragmentScoped
    public ParkingListView providePayPresenter(){
        return payPresenter;
    }

    /**
     * Scoped, so the component keeps one Retrofit-generated proxy per component instance rather
     * than creating one per injection.
     */
    @Provides
    @FragmentScoped
    public ParkingApi provideParkingApi(Retrofit retrofit)
    {
        return retrofit.create(ParkingApi.class);
    }
}
