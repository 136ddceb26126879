/*
 * Declares the Dagger subcomponent that injects the album, photo download, combo, order and
 * one-day-pass activities from AlbumModule's bindings. Because AlbumModule has no no-argument
 * constructor, each instance must be built with a module wrapping the view of the screen being
 * injected. Its @FragmentScoped annotation matches the scope of the module's bindings, and scoped
 * values are shared for the life of one built instance.
 */
package com.cyrotec.ftthemepark.di;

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

/**
 * @file AlbumComponent
 *
 * @brief 相册的依赖注入的桥梁类
 *
 */
@FragmentScoped
@Subcomponent(modules = AlbumModule.class)
public interface AlbumComponent {

    void inject(MyPhotoAlbumActivity activity);

    void inject(DownMyPhotoAlbumActivity activity);

    void inject(ViewAlbumActivity activity);

    void inject(AlbumComboActivity activity);

    void inject(AlbumOrderActivity activity);

    void inject(PrintAlbumlActivity activity);

    void inject(DownMyPhotoCodeActivity activity);

    void inject(OneDayPassDetailActivity activity);

    void inject(ActivationComboActivity activity);

    void inject(ActivationComboListActivity activity);

    void inject(AlbumOrderDetailActivity activity);
}
