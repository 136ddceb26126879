/*
 * Defines the view and presenter pair for the holder-photo step. The presenter uploads a photo
 * along with its park id and checks the holder data that was entered. The view shows the loading
 * state and the upload outcome.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import android.content.Context;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.io.File;

public interface UploadPhotoContract {
    interface UploadView extends BaseView<UploadPresenter>{
        void showLoading();
        void hideLoading();
        /**
         * 上传结果
         * @param code 0 失败 1 成功
         * @param str  code为0数据错误提示 code为1为返回的图片链接
         */
        void showUploadResult(int code, String str);
    }

    interface UploadPresenter extends BasePresenter{

        void uploadPhoto(File file, String parkId);

        boolean validateInput(Context context, CardActivateInfoBean cardInfo);

        void removePhoto(File file);
    }
}
