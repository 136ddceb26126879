/*
 * MVP contract for the card-info step: the presenter uploads or discards a photo file and
 * validates a CardActivateInfoBean, while the view toggles loading and receives upload results.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import android.content.Context;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.io.File;

public interface CardInfoContract {

    interface CardInfoPresenter extends BasePresenter{
        void uploadPhoto(File file);
        void discardPhoto(File file);
        boolean validateInfo(Context context, CardActivateInfoBean bean);
    }

    interface CardInfoView extends BaseView<CardInfoPresenter>{

        void showLoading();

        /**
         * result is one of CardInfoPresenterImpl's STATE_ codes; errMsg carries the photo URL on
         * success and the error text on failure.
         */
        void showUploadResult(int result,String errMsg);

        void hideLoading();
    }
}
