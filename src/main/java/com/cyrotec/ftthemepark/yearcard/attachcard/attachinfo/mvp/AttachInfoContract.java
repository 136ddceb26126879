/*
 * Pairs the screen interface View, which toggles loading and empty states and shows a card list,
 * with a Presenter whose single request loads that list.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface AttachInfoContract {
	interface View extends BaseView<Presenter> {
	   void showLoading();

        void hideLoading();

        void showEmptyView();

        void hideEmptyView();

        void showAttachInfo(List<AttachInfoBean> list);
	}

	interface Presenter extends BasePresenter {
	    void loadAttachInfo(String barCode,int supplementCategory);
    }
}
