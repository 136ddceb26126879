/*
 * Declares the view and presenter interfaces for the "my album" screen. The presenter loads the
 * bought and not-bought album lists, the one-day package data, and the result of adding photos by
 * QR code, and it passes each result or error back to the matching view method.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.mvp;

import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface AlbumContract {
    interface AlbumView extends BaseView<AlbumPresenter>{

        /**
         * 展示我的相册列表
         * @param albumList
         */
        void showAlbumList(List<PhotoMapBean> albumList);

        /**
         * 展示一日票数据
         * @param oneDayPackageCountBean
         */
        void showOneDayPackageCount(OneDayPackageCountBean oneDayPackageCountBean);
        //展示通过二维码添加url后的结果
        void showAddUrlResult(AddUrlRstBean addUrlRstBean);
        //根据二维码添加照片错误
        void showAddUrlError(ErrorBean errorBean);

        /**
         * Called before a request starts, with the text to show, and paired with hideLoading when
         * the request ends.
         */
        void showLoading(String message);

        void hideLoading();
    }

    /**
     * unBindPresent, inherited from BasePresenter, is where the implementation clears its caches
     * and subscriptions.
     */
    interface AlbumPresenter extends BasePresenter {
        //加载已购票相册列表
        void loadBuyAlbums();
        //加载未购票相册列表
        void loadNotBuyAlbums();
        //加载一日票数据
        void loadOneDayPackageCount();
        //根据二维码添加照片
        void addPhotoByQrCode(String qrCode);

    }
}
