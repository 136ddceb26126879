/*
 * Loads the supplementary-card list through AttachInfoApi and passes the outcome to View: a
 * successful list goes to showAttachInfo and an error goes to onLoadFail. The constructor and then
 * bindView must both run before the view holds this presenter. Each request's subscription is kept
 * so that unBindPresent can end it when the screen goes away.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.api.AttachInfoApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class AttachInfoPresenter extends HttpDelegate implements AttachInfoContract.Presenter {

	@NonNull
	private final AttachInfoContract.View view;

	private final AttachInfoApi api;

	@Inject
	public AttachInfoPresenter(@NonNull AttachInfoContract.View view, AttachInfoApi api) {
		this.view = Preconditions.checkNotNull(view);
		this.api = api;
	}

	/**
	 * Runs after the constructor, through member injection, and registers this presenter on the
	 * view with setPresenter.
	 */
	@Inject
	void bindView(){
		view.setPresenter(this);
	}

	@Override
	public void loadAttachInfo(String barCode,int supplementCategory) {
		Subscription subscription = api.getSupplementCardInfo(barCode,supplementCategory)
				.compose(SchedulersCompat.<ResultBean<List<AttachInfoBean>>>applyIoSchedulers())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(new Action0() {
					@Override
					public void call() {
					}
				})
				.subscribe(new ResultSubscriber<List<AttachInfoBean>>() {
					@Override
					public void onData(List<AttachInfoBean> data) {
						view.showAttachInfo(data);
					}

					@Override
					public void onError(ErrorBean data) {
						view.onLoadFail(data);
					}

				});
		// Each call adds a new subscription; unBindPresent hands teardown to HttpDelegate's
		// onUnSubscribe.
		addSubscription(subscription);
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}
}
