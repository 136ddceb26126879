/*
 * Declares the screen contract for submitting a photo-package order: the presenter fetches photo
 * counts, album photos, coupon discounts and rule tips, and it submits the order. The view
 * receives each result through its own show method. It also gets showLoading and hideLoading
 * around the calls that block the screen.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder.presenter;

import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.PhotoCountBean;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface SubmitOrderContract {

    /**
     * Implemented by the screen and given its presenter through BaseView; discount failures have
     * their own error callback, separate from other failures.
     */
    interface SubmitOrderView extends BaseView<SubmitOrderPresenter>{

        void showPhotoCounts(List<PhotoCountBean> list);

        void showAlbumPhotos(List<AlbumPhotoBean> list);

        void showDiscounts(List<PayOrderDiscountBean> discounts);

        void showDiscountError(ErrorBean errorBean);

        void showPayOrder(PayOrderBean payOrderBean);

        void showLoading();

        void hideLoading();

        void showRuleTip(RuleTipBean ruleTipBean);
    }

    interface SubmitOrderPresenter extends BasePresenter{

        void loadPhotoCounts(String type);

        void loadAlbumPhotos(int parkId);

        /**
         * The amount is a double here but goes to the server as its string form.
         */
        void loadDiscounts(int parkId, int packageId, double amount);

        /**
         * The photo ids, coupon, phone and area code each travel as one string; no splitting or
         * validation happens on this side.
         */
        void submitOrder(int parkId, int packageId, String activateDate,
                         String photoIds, String couponGuid,
                         String phone, String areaCode);

        void loadRuleTip(int parkId, String key);
    }

}
