/*
 * Runs the stop-car requests and reports each result to the view. Each load method builds an Rx
 * chain from StopCarApi and shows a loading state when the chain is subscribed. It then casts the
 * untyped result to the expected bean and hands it to one view method, routing errors to
 * showLoadFailure or onLoadFail. Each Subscription is recorded with HttpDelegate through
 * addSubscription, and unBindPresent passes control to HttpDelegate's onUnSubscribe.
 * registerPresenter binds the view to this presenter and is called by the members injector after
 * construction.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;
import com.cyrotec.ftthemepark.utils.BitmapUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StopCarPresenterImpl extends HttpDelegate implements StopCarContract.StopCarPresenter {

	private final StopCarContract.StopCarView view;
	private final StopCarApi model;

	@Inject
	public StopCarPresenterImpl(@NonNull StopCarContract.StopCarView view,StopCarApi model) {
		this.view = Preconditions.checkNotNull(view);
		this.model = model;
	}

	@Override
	public void loadPicture(long parkingId,String carNum) {
		// The argument order differs: getCarInPic takes carNum first and parkingId second, the
		// reverse of this method's parameters.
		Subscription subscription = model.getCarInPic(carNum,parkingId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(()-> {
					// Runs when the chain is subscribed. The subscribeOn(mainThread) placed after
					// doOnSubscribe makes this callback run on the main thread, so the view can be
					// touched here.
					view.showPicLoading();
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(()->{})
				.subscribe(new ResultSubscriber<Object>(){

					@Override
					public void onData(Object o) {
						// The result arrives as Object and is cast without a check, so the API
						// must deliver a CarInPicBean.
						CarInPicBean remoteData = (CarInPicBean) o;
						view.showCarInPic(remoteData);
					}

					@Override
					public void onError(ErrorBean mError) {
						// A failure here only calls showLoadFailure and passes no ErrorBean,
						// unlike the other loads, which call onLoadFail.
						view.showLoadFailure();
					}
				});
		addSubscription(subscription);
	}

	@Override
	public void decodeImage(String base64code) {
		// The OnSubscribe body runs on the io scheduler and the result is delivered on the main
		// thread, so decoding the Base64 image stays off the UI thread.
		Subscription subscription = Observable.create(new Observable.OnSubscribe<Bitmap>() {
			@Override
			public void call(Subscriber<? super Bitmap> subscriber) {
				// If decodeBase64Bitmap throws, Observable.create routes the exception to onError,
				// which shows the load failure. If it returns null, that null goes to showBitmap.
				Bitmap bitmap = BitmapUtils.decodeBase64Bitmap(base64code);

				subscriber.onNext(bitmap);
				subscriber.onCompleted();
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Bitmap>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						view.showLoadFailure();
					}

					@Override
					public void onNext(Bitmap bitmap) {
						view.showBitmap(bitmap);
					}
				});

		addSubscription(subscription);
	}

	@Override
	public void loadParkingInfo(String carNum) {
		Subscription subscription = model.getParkingInfo(carNum)
									.compose(SchedulersCompat.applyIoSchedulers())
									.doOnSubscribe(()->{
										view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
									})
									.subscribeOn(AndroidSchedulers.mainThread())
									.doOnTerminate(()->{
										// doOnTerminate fires as the stream either completes or
										// errors, so the loading indicator is hidden on success
										// and failure alike.
										view.hideLoading();
									})
									.subscribe(new ResultSubscriber<Object>() {
										@Override
										public void onData(Object o) {
											// A null result is an accepted outcome and is passed
											// on as null, so the view's showParkingInfo must
											// handle null.
											if(o == null){
												view.showParkingInfo(null);
											}else {
												CarParkingInfoListBean remoteData = (CarParkingInfoListBean) o;
												view.showParkingInfo(remoteData);
											}

										}

										@Override
										public void onError(ErrorBean mError) {
											// Errors go to the view's onLoadFail with the full
											// ErrorBean rather than to showLoadFailure.
											view.onLoadFail(mError);
										}
									});
		addSubscription(subscription);
	}

	@Override
	public void loadCarFee(long parkingId, String carNum,String payId) {

		// The third parameter, named payId here and payType in the contract, is passed unchanged
		// to getPayInfo.
		Subscription subscription = model.getPayInfo(parkingId, carNum,payId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(()->{
					view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(()->{
					view.hideLoading();
				})
				.subscribe(new ResultSubscriber<Object>(){

					@Override
					public void onData(Object o) {
						// Cast without a check, so the API must deliver a CarFeeBean for this
						// request.
						CarFeeBean remoteData = (CarFeeBean) o;
						view.showCarFee(remoteData);
					}

					@Override
					public void onError(ErrorBean mError) {
						view.onLoadFail(mError);
					}
				});

		addSubscription(subscription);
	}

	@Override
	public void loadBanners() {
		Subscription subscription = model.getBanner()
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(()->{
					view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str));
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(()->{
					view.hideLoading();
				})
				.subscribe(new ResultSubscriber<Object>() {
					@Override
					public void onData(Object o) {
						// The banner response arrives wrapped in a ResultPageBean. getData is cast
						// to List<StopCarBannerBean> without checking its elements, so a list of
						// another type fails only where the view reads an element.
						ResultPageBean remoteData = (ResultPageBean) o;
						view.showBanners((List<StopCarBannerBean>) remoteData.getData());
					}

					@Override
					public void onError(ErrorBean mError) {
						view.onLoadFail(mError);
					}
				});

		addSubscription(subscription);
	}

	@Override
	public void queryParkingList(int cityId) {
		Subscription subscription = model.getParkingList(cityId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.subscribe(new ResultSubscriber<List<CarParkingInfoListBean>>() {
					@Override
					public void onData(List<CarParkingInfoListBean> parkList) {
						view.onParkListLoaded(parkList);
					}

					@Override
					public void onError(ErrorBean mError) {
						view.onLoadFail(mError);
					}
				});
		addSubscription(subscription);
	}

	@Override
	public void queryParkingInfo(long parkingInfoId) {
		Subscription subscription = model.getParkingInfoById(parkingInfoId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.subscribe(new ResultSubscriber<CarParkingInfoListBean>() {
					@Override
					public void onData(CarParkingInfoListBean parkingInfo) {
						view.showParkingInfo(parkingInfo);
					}

					@Override
					public void onError(ErrorBean mError) {
						view.onParkInfoError(mError);
					}
				});
		addSubscription(subscription);
	}

	/**
	 * The members injector calls this right after construction, so the view receives its presenter
	 * only once both final fields are set.
	 */
	@Inject
	void registerPresenter() {
		/**
		 * 将该Presenter紧密绑定到View
		 */
		view.setPresenter(this);
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}
}
