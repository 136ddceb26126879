/*
 * Defines the two sides of the card-detail screen. View is implemented by the screen to show
 * results, errors and a loading state, and Presenter starts each network action. Each presenter
 * request reports back through matching view methods; for example, shareCard ends in showShareUrl
 * with the same SHARE_MEDIA it was given, or in showError.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * 卡管理
 */
public interface CardDetailContract {

    interface View extends BaseView<Presenter>{

        /**
         * 显示卡信息
         * @param bean
         */
        void showCardDetail(CardDetailBean bean);
        /**
         * 显示错误信息
         * @param bean
         */
        void showError(ErrorBean bean);

        /**
         * Receives the server's string payload after a successful unfreeze upload;
         * showPhotoUploadError gets only the error message text.
         */
        void showPhotoUploadSuccess(String uploadSuccess);

        void showPhotoUploadError(String uploadError);

        /**
         * 删除成功
         */
        void showDeleteSuccess();
        void showShareUrl(SHARE_MEDIA shareMedia, String url);

        void showLoading();

        void hideLoading();

        /**
         * 显示卡详情
         * @param cardBean
         */
        void showCardDetailDelay(CardDetailDelayBean cardBean);
    }

    interface Presenter extends BasePresenter{

        /**
         * Sends parkId, customerId and barcode as text parts together with the image file; the
         * outcome arrives through showPhotoUploadSuccess or showPhotoUploadError.
         */
        void unFreezeByPhoto(String parkId, String customerId, String barcode, File file);

        /**
         * 年卡详情
         * @param barcode
         */
        void queryCardDetailDelay(String barcode);

        /**
         * 分享年卡
         * @param shareMedia
         * @param barcode
         * @param pwsCustomerId
         */
        void shareCard(SHARE_MEDIA shareMedia, String barcode, String pwsCustomerId);

        /**
         * 年卡详情
         * @param barcode
         */
        void queryCardDetail(String barcode);

        void deleteCard(String barcode);

        /**
         * 刷新年卡
         * @param barcode
         */
        void refreshCard(String barcode);
    }

}
