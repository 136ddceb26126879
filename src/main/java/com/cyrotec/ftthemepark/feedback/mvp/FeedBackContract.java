/*
 * Pairs the feedback screen's view with its presenter. The presenter loads categories and answers
 * with showFeedBackTypes or showTypeLoadError. It also submits feedback and answers with
 * showSubmitSuccess.
 */
package com.cyrotec.ftthemepark.feedback.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface FeedBackContract {

	interface FeedBackContractView extends BaseView<FeedBackContractPresenter> {

		// 加载意见类型成功
		void showFeedBackTypes(List<FeedBackTypeBean> types);

		// 加载意见类型失败
		void showTypeLoadError(ErrorBean data);

		// 提交意见反馈成功
		void showSubmitSuccess(FeedBackBean bean);

		/**
		 * The presenter calls showLoading and hideLoading only around a submission, not while
		 * loading types.
		 */
		void showLoading();

		void hideLoading();
	}

	interface FeedBackContractPresenter extends BasePresenter {
		void loadFeedBackTypes();

		// 提交意见反馈
		void submitFeedBack(String context, String parkId, String phoneAreaCode,
							String custPhone, String problemTypes, List<File> multipartFiles);
	}
}
