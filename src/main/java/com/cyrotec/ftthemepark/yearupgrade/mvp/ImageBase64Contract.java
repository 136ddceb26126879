package com.cyrotec.ftthemepark.yearupgrade.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.io.File;

public interface ImageBase64Contract {

    interface View extends BaseView<Presenter> {
        void showImageBase64(String base64);
    }

    interface Presenter extends BasePresenter {

        /**
         * The result only comes back through View.showImageBase64, and failures produce no
         * callback.
         */
        void convertToBase64(File jpgFile);
    }
}
