/*
 * Sets the MVP contract for the not-purchased album screen: the presenter loads cached photos and
 * submits a photo id for deletion, and the view receives the photos, the loading state and the
 * submit result.
 */
package com.cyrotec.ftthemepark.album.viewalbum.mvp;

import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface PhotoNotBuyContract {

    interface PhotoNotBuyView extends BaseView<PhotoNotBuyPresenter>{

        /***显示进度*/
        void showLoading();
        /***隐藏进度*/
        void hideLoading();
        /***展示 相册照片*/
        void showPhotos(List<PhotoMapBean.PhotoEntity> photos);

        /***删除照片成功*/
        void onSubmitSuccess();
    }

    interface PhotoNotBuyPresenter extends BasePresenter{

        /**从缓存读取照片*/
        void loadCachedPhotos();

        /**提交删除照片id*/
        void submitPhotoId(int photoId);
    }
}
