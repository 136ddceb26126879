/*
 * Pairs the face upload view with its presenter: the presenter sends a photo with a phone number,
 * and the view shows loading, then either the result bean or an error.
 */
package com.cyrotec.ftthemepark.facerecognition.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.io.File;

public interface UploadFaceContract {
    interface UploadFaceView extends BaseView<UploadFacePresenter>{

        void showResult(UploadFaceBean theBean);

        void showError(ErrorBean errorBean);

        void showLoading();

        void hideLoading();

    }

    interface UploadFacePresenter extends BasePresenter{

        void uploadFace(String path,String phoneNumber,File theFile);

    }
}
