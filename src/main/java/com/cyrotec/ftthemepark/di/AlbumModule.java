/*
 * Dagger module that gives AlbumComponent each album screen's view contract and an AlbumApi
 * service. Each instance is built around a single view through one constructor overload, so at
 * most one view field is non-null and only that screen's binding yields a value. The factories in
 * this package read these @Provides methods and throw on a null result. AlbumApi is created from a
 * Retrofit instance that this module does not bind, so it must come from the enclosing component.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailContract;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailContract;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListContract;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract;
import com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderContract;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoContract;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailContract;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumContract;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumContract;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyContract;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.photo.api.PhotoApi;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @file AlbumModule
 *
 * @brief 相册的依赖注入类
 *
 */
@Module
public class AlbumModule {

    /**
     * Each field holds one view-contract instance. All but the one set by the chosen constructor
     * stay null for the module's lifetime, because nothing else assigns them.
     */
    private AlbumContract.AlbumView myPhotoAlbumPresenter;

    private DownMyPhotoContract.DownMyPhotoView downMyPhotoAlbumPresenter;

    private PhotoNotBuyContract.PhotoNotBuyView viewAlbumPresenter;

    private AlbumComboContract.AlbumComboContractView comboPresenter;

    private SubmitOrderContract.SubmitOrderView submitOrderPresenter;

    private PrintAlbumContract.PrintAlbumContractView printAlbumPresenter;

    private PhotoDetailContract.PhotoDetailView downMyPhotoCodePresenter;

    private OrderDetailContract.OrderDetailView oneDayPassDetailPresenter;

    private ActivationContract.ActivationView activationPresenter;

    private BuyAllDayListContract.View comboListPresenter;

    private AlbumOrderDetailContract.View albumOrderDetailPresenter;


    /**
     * The overloads differ only in parameter type, so Java picks one by the argument's static
     * type. An object implementing two of these contracts needs a cast to pick one, and a bare
     * null literal is ambiguous and does not compile.
     */
    public AlbumModule(AlbumContract.AlbumView presenter) {
        this.myPhotoAlbumPresenter=presenter;
    }

    public AlbumModule(DownMyPhotoContract.DownMyPhotoView presenter) {
        this.downMyPhotoAlbumPresenter=presenter;
    }

    public AlbumModule(PhotoNotBuyContract.PhotoNotBuyView presenter) {
        this.viewAlbumPresenter=presenter;
    }

    public AlbumModule(AlbumComboContract.AlbumComboContractView presenter) {
        this.comboPresenter=presenter;
    }

    public AlbumModule(SubmitOrderContract.SubmitOrderView presenter) {
        this.submitOrderPresenter=presenter;
    }

    public AlbumModule(PrintAlbumContract.PrintAlbumContractView presenter) {
        this.printAlbumPresenter=presenter;
    }

    public AlbumModule(PhotoDetailContract.PhotoDetailView presenter) {
        this.downMyPhotoCodePresenter = presenter;
    }

    public AlbumModule(OrderDetailContract.OrderDetailView presenter) {
        this.oneDayPassDetailPresenter = presenter;
    }



    public AlbumModule(ActivationContract.ActivationView presenter) {
        this.activationPresenter = presenter;
    }

    public AlbumModule(BuyAllDayListContract.View presenter) {
        this.comboListPresenter = presenter;
    }

    public AlbumModule(AlbumOrderDetailContract.View presenter) {
        this.albumOrderDetailPresenter = presenter;
    }

    /**
     * Because the binding is scoped to the subcomponent, one AlbumApi proxy from retrofit.create
     * is reused by every injection through the same built component.
     */
    @FragmentScoped
    @Provides
    public AlbumApi provideRetrofitService(Retrofit retrofit){
        return retrofit.create(AlbumApi.class);
    }

    @FragmentScoped
    @Provides
    public PhotoApi providePhotoApi(Retrofit retrofit){
        return retrofit.create(PhotoApi.class);
    }

    @FragmentScoped
    @Provides
    public AlbumContract.AlbumView provideMyPhotoAlbumPresenter() {
        return myPhotoAlbumPresenter;
    }

    /**
     * This and the other provide methods below follow the same rule: each returns its own field,
     * which is non-null only for a module built from that exact contract type.
     */
    @FragmentScoped
    @Provides
    public DownMyPhotoContract.DownMyPhotoView provideDownMyPhotoAlbumPresenter() {
        return downMyPhotoAlbumPresenter;
    }

    @FragmentScoped
    @Provides
    public PhotoNotBuyContract.PhotoNotBuyView provideViewAlbumPresenter() {
        return viewAlbumPresenter;
    }

    @FragmentScoped
    @Provides
    public AlbumComboContract.AlbumComboContractView provideComboPresenter() {
        return comboPresenter;
    }

    @FragmentScoped
    @Provides
    public SubmitOrderContract.SubmitOrderView provideSubmitOrderPresenter() {
        return submitOrderPresenter;
    }

    @FragmentScoped
    @Provides
    public PrintAlbumContract.PrintAlbumContractView providePrintAlbumPresenter() {
        return printAlbumPresenter;
    }

    @FragmentScoped
    @Provides
    public PhotoDetailContract.PhotoDetailView provideDownMyPhotoCodePresenter() {
        return downMyPhotoCodePresenter;
    }

    @FragmentScoped
    @Provides
    public OrderDetailContract.OrderDetailView provideOneDayPassDetailPresenter() {
        return oneDayPassDetailPresenter;
    }


    @FragmentScoped
    @Provides
    public ActivationContract.ActivationView provideActivationPresenter() {
        return activationPresenter;
    }

    @FragmentScoped
    @Provides
    public BuyAllDayListContract.View provideComboListPresenter() {
        return comboListPresenter;
    }
    @FragmentScoped
    @Provides
    public AlbumOrderDetailContract.View provideAlbumOrderDetailPresenter() {
        return albumOrderDetailPresenter;
    }
}
