/*
 * Declares the album feature's child injector: it uses AlbumModule's bindings plus whatever the
 * parent component supplies, such as the Retrofit instance that providePhotoApi needs. Each inject
 * method fills the @Inject members of one activity type. The @FragmentScoped annotation ties the
 * module's scoped bindings to a single instance of this component.
 */
package com.cyrotec.ftthemepark.album.di;

import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.album.buyallday.detail.OneDayPassDetailActivity;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivity;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivity;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AlbumModule.class)
public interface AlbumComponent {

    /**
     * Injecting succeeds only if every presenter the activity requests is non-null in the module
     * this component was built with.
     */
    void inject(AlbumComboActivity albumComboActivity);

    void inject(AlbumOrderActivity albumOrderActivity);

    void inject(ViewAlbumActivity viewAlbumActivity);

    void inject(DownMyPhotoAlbumActivity downMyPhotoAlbumActivity);

    void inject(MyPhotoAlbumActivity myPhotoAlbumActivity);

    /**
     * The overload is chosen by the argument's static type, so each activity class needs its own
     * method here.
     */
    void inject(OneDayPassDetailActivity oneDayPassPhotoAlbumActivity);

    void inject(ActivationComboActivity activationComboActivity);

    void inject(ActivationComboListActivity oneDayPassPhotoAlbumListActivity);

    void inject(DownMyPhotoCodeActivity downMyPhotoCodeActivity);

    void inject(PrintAlbumlActivity printAlbumlActivity);

    void inject(AlbumOrderDetailActivity albumOrderDetailActivity);
}
