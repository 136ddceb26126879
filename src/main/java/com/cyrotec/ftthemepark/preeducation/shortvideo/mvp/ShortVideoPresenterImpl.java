/*
 * Fetches short-video pages, share content and likes through PreEduApi. Each request is held with
 * addSubscription and cancelled together in unBindPresent. Replies come back through the view's
 * callbacks. Right after construction, injection calls bindPresenter, which registers this
 * presenter with the view.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;

import java.util.List;

import javax.inject.Inject;

public class ShortVideoPresenterImpl extends HttpDelegate implements ShortVideoContract.ShortVideoPresenter {

	private ShortVideoContract.ShortVideoView view;
	private PreEduApi model;

	@Inject
	public ShortVideoPresenterImpl(ShortVideoContract.ShortVideoView view, PreEduApi model) {
		this.view = view;
		this.model = model;
	}

	@Inject
	void bindPresenter() {
		view.setPresenter(this);
	}

	@Override
	public void fetchPage(int page, int size) {

		// doOnTerminate hides the loading state after both success and error.
		addSubscription(model.getShortVideos(page, size, 10)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnTerminate(() -> view.hideLoading())
				.subscribe(new ResultSubscriber<Object>() {
					@Override
					public void onData(Object data) {
						ResultPageBean pageBean = (ResultPageBean) data;
						// The page's data is passed on as a raw List and taken to be
						// PreEduShortVideoBean items.
						List videoBeans = (List) pageBean.getData();
						view.showVideoList(pageBean.getPage(), videoBeans);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.onLoadFail(errorBean);
					}
				}));
	}

	@Override
	public void loadShareContent(int videoId) {

		addSubscription(model.getShareContent(4, videoId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.subscribe(new ResultSubscriber<Object>() {
					@Override
					public void onData(Object data) {
						PreEduShareContentBean result = (PreEduShareContentBean) data;
						view.showShareContent(result);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.showShareError(errorBean);
					}
				}));
	}

	@Override
	public void syncLikeState(final PreEduShortVideoBean bean, final boolean isLike) {

		// Only the video id is sent. A success needs no action because the adapter has already
		// updated the bean and its count.
		addSubscription(model.likeShortVideo(bean.getId())
			.compose(SchedulersCompat.applyIoSchedulers())
			.subscribe(new ResultSubscriber<Object>() {
				@Override
				public void onError(ErrorBean error) {
					// The inverted flag tells the view which state to restore before the general
					// load-failure message is shown.
					view.onLikeFail(bean, !isLike, error);
					view.onLoadFail(error);
				}

				@Override
				public void onData(Object data) {

				}
			}));

	}

	@Override
	public void unBindPresent() {
		// Cancels all requests still running so no callback reaches a view that is gone.
		onUnSubscribe();
	}
}
