/*
 * Pairs the book preview view, which receives share content, with a presenter that loads that
 * content by book id.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;

/**
 * 绘本阅读页：加载绘本的分享内容
 */
public interface PicturePreviewContract {

    interface CartoonPreviewView extends BaseView<Presenter> {

        void showShareContent(PreEduShareContentBean shareContentBean);
    }

    interface Presenter extends BasePresenter {

        /**
         * The result arrives through showShareContent; the presenter reports failures through the
         * view's onLoadFail.
         */
        void loadCartoon(int cartoonId);
    }
}
