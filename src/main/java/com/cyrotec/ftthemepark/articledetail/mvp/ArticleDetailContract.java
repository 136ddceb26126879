/*
 * Pairs the article detail view with its presenter. The presenter turns an image file into an
 * encoded string or saves a bitmap, then reports back to the view through showImage, showCode or
 * showError.
 */
package com.cyrotec.ftthemepark.articledetail.mvp;

import android.graphics.Bitmap;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.io.File;

public interface ArticleDetailContract {


    interface View extends BaseView<Presenter>{

        void showImage(String imgSrc);

        void showError();

        void showCode(String value);

    }

    interface Presenter extends BasePresenter{
        void encodeFile(File file);

        void recognizeCode(Bitmap file);

    }
}
