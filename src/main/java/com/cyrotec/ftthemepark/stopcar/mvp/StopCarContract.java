/*
 * Pairs the view and presenter interfaces of the stop-car feature. StopCarPresenterImpl calls the
 * view's show and hide methods from its request callbacks, and the view calls the presenter's load
 * and decode methods.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import android.graphics.Bitmap;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface StopCarContract {

    interface StopCarView extends BaseView<StopCarPresenter>{

        void showPicLoading();

        void showLoadFailure();

        void showCarInPic(CarInPicBean carInPicBean);

        void showBitmap(Bitmap bitmap);

        void showCarFee(CarFeeBean carFeeBean);

        void hideLoading();

        void showLoading(String msg);

        void showParkingInfo(CarParkingInfoListBean carParkingInfoListBean);

        void showBanners(List<StopCarBannerBean> carBannerBeanList);

        void onParkListLoaded(List<CarParkingInfoListBean> parkList);

        void onParkInfoError(ErrorBean errorBean);

    }

    interface StopCarPresenter extends BasePresenter{

        void loadPicture(long parkingId, String carNum);

        /**
         * Takes Base64 text and answers through showBitmap, or through showLoadFailure when
         * decoding fails.
         */
        void decodeImage(String base64code);

        void loadParkingInfo(String carNum);

        void loadCarFee(long parkingId, String carNum, String payType);

        void loadBanners();

        void queryParkingList(int cityId);

        void queryParkingInfo(long parkingInfoId);
    }

}
