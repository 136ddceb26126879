package com.cyrotec.ftthemepark.profession.ocrcretificate.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * Declares the two roles of the recognition screen: the presenter takes an image string, and the
 * view shows progress, the parsed result or a load failure.
 */
public interface OcrContract {

    interface OcrView extends BaseView<OcrPresenter> {
        void showLoading(String message);
        void hideLoading();
        void showResult(OcrResultBean bean);
    }

    interface OcrPresenter extends BasePresenter {
        void recognize(String url);
    }
}
