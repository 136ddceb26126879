/*
 * Pairs the printable-album presenter, which loads the photos for one order id, with the view it
 * drives: show loading, deliver the list, then hide loading.
 */
package com.cyrotec.ftthemepark.album.printalbum.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

/**
 * @Description:    可冲印照片Contract
 */

public interface PrintAlbumContract {

    interface Presenter extends BasePresenter{
        void loadAlbum(String orderId);
    }

    interface PrintAlbumContractView extends BaseView<Presenter>{
        void showPrintAlbums(List<PrintAlbumBean> printAlbumBeans);

        void hideLoading();

        void showLoading();
    }

}
