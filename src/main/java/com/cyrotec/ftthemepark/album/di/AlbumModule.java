/*
 * Serves album bindings: a PhotoApi built from Retrofit and eleven presenter or view objects
 * handed in from outside. Every constructor takes one object and stores it in the matching field.
 * The other ten fields stay null, so one module instance can serve only the binding it was built
 * for. Each provide method returns its field unchanged, and the factory that wraps it rejects a
 * null with a NullPointerException. To use a binding, build the module with the matching
 * constructor before creating the component.
 */
package com.cyrotec.ftthemepark.album.di;

import com.cyrotec.ftthemepark.album.albumorderdetail.mvp.AlbumOrderDetailContract.AlbumOrderDetailPresenter;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract.ActivationPresenter;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OneDayPassDetailContract.OneDayPassDetailPresenter;
import com.cyrotec.ftthemepark.album.buyallday.list.mvp.ActivationComboListContract.ActivationComboListPresenter;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract.AlbumComboPresenter;
import com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderContract.SubmitOrderView;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoCodeContract.DownMyPhotoCodePresenter;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownPhotoAlbumContract.DownMyPhotoPresenter;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.MyPhotoAlbumContract.MyPhotoAlbumPresenter;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumContract.PrintAlbumPresenter;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.ViewAlbumContract.ViewAlbumContractView;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.photo.api.PhotoApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AlbumModule {

    /**
     * The constructor fills at most one of these fields, and nothing reassigns them later.
     */
    private SubmitOrderView albumOrderPresenter;
    private ViewAlbumContractView viewAlbumPresenter;
    private DownMyPhotoCodePresenter downMyPhotoCodePresenter;
    private DownMyPhotoPresenter downMyPhotoPresenter;
    private MyPhotoAlbumPresenter myPhotoAlbumPresenter;
    private ActivationPresenter activationPresenter;
    private ActivationComboListPresenter activationComboListPresenter;
    private PrintAlbumPresenter printAlbumPresenter;
    private OneDayPassDetailPresenter oneDayPassDetailPresenter;
    private AlbumOrderDetailPresenter albumOrderDetailPresenter;
    private AlbumComboPresenter albumComboPresenter;

    /**
     * This constructor is the one to use when the module must supply a MyPhotoAlbumPresenter; all
     * other presenter fields stay null.
     */
    public AlbumModule(MyPhotoAlbumPresenter myPhotoAlbumPresenter){
        this.myPhotoAlbumPresenter = myPhotoAlbumPresenter;
    }

    /**
     * Retrofit is not provided by this module, so it must come from an enclosing component;
     * Retrofit.create returns a proxy whose paths resolve against that instance's base URL.
     */
    @FragmentScoped
    @Provides
    public PhotoApi providePhotoApi(Retrofit retrofit) {
        return retrofit.create(PhotoApi.class);
    }


    /**
     * Returns whatever the constructor stored, which is null unless the module was built with an
     * ActivationPresenter; under the scope, the first value obtained is reused for the component's
     * lifetime.
     */
    @FragmentScoped
    @Provides
    public ActivationPresenter provideActivationPresenter(){
        return activationPresenter;
    }

    /**
     * Non-null only for a module built with the ActivationComboListPresenter constructor.
     */
    @FragmentScoped
    @Provides
    public ActivationComboListPresenter provideActivationComboListPresenter(){
        return activationComboListPresenter;
    }


    @FragmentScoped
    @Provides
    public AlbumComboPresenter provideAlbumComboPresenter(){
        return albumComboPresenter;
    }

    /**
     * The binding type is SubmitOrderView even though the method and field names say presenter;
     * injection sites must request SubmitOrderView.
     */
    @FragmentScoped
    @Provides
    public SubmitOrderView provideAlbumOrderPresenter(){
        return albumOrderPresenter;
    }

    @FragmentScoped
    @Provides
    public AlbumOrderDetailPresenter provideAlbumOrderDetailPresenter(){
        return albumOrderDetailPresenter;
    }

    @FragmentScoped
    @Provides
    public DownMyPhotoPresenter provideDownMyPhotoPresenter(){
        return downMyPhotoPresenter;
    }

    @FragmentScoped
    @Provides
    public MyPhotoAlbumPresenter provideMyPhotoAlbumPresenter(){
        return myPhotoAlbumPresenter;
    }

    @FragmentScoped
    @Provides
    public OneDayPassDetailPresenter provideOneDayPassDetailPresenter(){
        return oneDayPassDetailPresenter;
    }

    @FragmentScoped
    @Provides
    public DownMyPhotoCodePresenter provideDownMyPhotoCodePresenter(){
        return downMyPhotoCodePresenter;
    }

    @FragmentScoped
    @Provides
    public PrintAlbumPresenter providePrintAlbumPresenter(){
        return printAlbumPresenter;
    }


    /**
     * Bound as ViewAlbumContractView, so an activity asking for a different view type will not
     * receive this object.
     */
    @FragmentScoped
    @Provides
    public ViewAlbumContractView provideViewAlbumPresenter(){
        return viewAlbumPresenter;
    }

    /**
     * Each single-argument overload matches one binding; Java chooses the overload from the
     * argument's static type, so that type decides which field gets set.
     */
    public AlbumModule(AlbumComboPresenter albumComboPresenter) {
        this.albumComboPresenter = albumComboPresenter;
    }

    /**
     * Stores the object that provideAlbumOrderPresenter returns, leaving all other fields null.
     */
    public AlbumModule(SubmitOrderView albumOrderPresenter) {
        this.albumOrderPresenter = albumOrderPresenter;
    }

    public AlbumModule(ViewAlbumContractView viewAlbumPresenter) {
        this.viewAlbumPresenter = viewAlbumPresenter;
    }

    public AlbumModule(DownMyPhotoPresenter downMyPhotoPresenter) {
        this.downMyPhotoPresenter = downMyPhotoPresenter;
    }

    public AlbumModule(OneDayPassDetailPresenter oneDayPassDetailPresenter) {
        this.oneDayPassDetailPresenter = oneDayPassDetailPresenter;
    }

    public AlbumModule(ActivationPresenter activationPresenter) {
        this.activationPresenter = activationPresenter;
    }

    public AlbumModule(ActivationComboListPresenter activationComboListPresenter) {
        this.activationComboListPresenter = activationComboListPresenter;
    }

    public AlbumModule(AlbumOrderDetailPresenter albumOrderDetailPresenter) {
        this.albumOrderDetailPresenter = albumOrderDetailPresenter;
    }

    public AlbumModule(PrintAlbumPresenter printAlbumPresenter) {
        this.printAlbumPresenter = printAlbumPresenter;
    }

    /**
     * Last overload, for the download-code screen's presenter; the other ten fields stay null.
     */
    public AlbumModule(DownMyPhotoCodePresenter downMyPhotoCodePresenter) {
        this.downMyPhotoCodePresenter = downMyPhotoCodePresenter;
    }
}
