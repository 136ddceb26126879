/*
 * Pairs a presenter and a view for a photo screen. The presenter fetches an order's photo detail,
 * reads locally cached photos and submits an order detail id. The view shows and hides a loading
 * tip and receives the result of each call.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface DownMyPhotoContract {

    interface DownMyPhotoPresenter extends BasePresenter {

        void loadPhotoDetail(String orderDetailId);

        void loadLocalPhotos();

        void sendOrderDetail(String orderDetailId);
    }

    interface DownMyPhotoView extends BaseView<DownMyPhotoPresenter> {

        void showLoading(String tips);

        void hideLoading();

        void showPhotoDetail(PhotoDetailBean photoDetailBean);

        void showLocalPhotos(List<PhotoMapBean.PhotoEntity> unPrintPhotoBeanList);

        void showPrintSuccess();
    }
}
