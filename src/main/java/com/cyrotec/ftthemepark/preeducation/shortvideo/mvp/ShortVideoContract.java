/*
 * Sets the contract between the short-video screen and its presenter. The view asks the presenter
 * for a page of videos, for share content or to sync a like. The presenter answers through the
 * view's loading, list, share and like-failure callbacks.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.PageBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;

import java.util.List;

public interface ShortVideoContract {

	interface ShortVideoPresenter extends BasePresenter {

		void fetchPage(int page, int size);

		void loadShareContent(int videoId);

		/**
		 * The caller has already changed the bean, so a failure must be reported back for the view
		 * to restore it.
		 */
		void syncLikeState(PreEduShortVideoBean videoBean, boolean isLiked);
	}

	interface ShortVideoView extends BaseView<ShortVideoPresenter> {

		void showLoading();
		void hideLoading();

		void showVideoList(PageBean pageBean, List<PreEduShortVideoBean> videoBeans);
		void showShareContent(PreEduShareContentBean shareContentBean);
		void showShareError(ErrorBean errorBean);

		/**
		 * isLike is the state to go back to, the reverse of the one that failed.
		 */
		void onLikeFail(PreEduShortVideoBean videoBean, boolean isLike, ErrorBean errorBean);
	}
}
