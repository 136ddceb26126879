/*
 * Declares the MVP pair for the reminder screen. loadPromptList is answered through showPrompts,
 * with showLoading and hideLoading around the load. selectPrompt takes one PromptInfoBean, and
 * showPromptDetail is the view method that receives a single entry.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface PromptContract {

    interface PromptViewContract extends BaseView<PromptPresenterContract> {
        void showPrompts(List<PromptInfoBean> promptInfoBeanList);

        void showLoading();

        void hideLoading();

        void showPromptDetail(PromptInfoBean promptInfoBean);
    }

    interface PromptPresenterContract extends BasePresenter {
        void loadPromptList();

        void selectPrompt(PromptInfoBean promptInfoBean);

    }
}
