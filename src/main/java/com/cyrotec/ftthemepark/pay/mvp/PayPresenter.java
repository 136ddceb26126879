/*
 * Drives the payment screen's network calls. Each public method picks a PayApi endpoint from the
 * order category, builds a JSON body where one is needed, and runs the call through a shared
 * pipeline: a message is shown on subscribe, loading is hidden on termination, and the result or
 * ErrorBean goes to the PayContract.View. Every Subscription, including the one-second countdown,
 * is stored with addSubscription, so unBindPresent can release them together. The view receives
 * this presenter through attachPresenter, which runs during injection after the constructor has
 * finished.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.e.PayApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class PayPresenter extends HttpDelegate implements PayContract.Presenter {

	/**
	 * Endpoint interface. Every request method below chooses one of its calls from the order
	 * category.
	 */
	private PayApi mPayApi;
	private PayContract.View mView;
	/**
	 * Always the application instance set in the constructor. It is used only for getString in
	 * checkCanPay and loadPayOrder.
	 */
	private Context mContext;

	// Inject注解是javax中的内容
	@Inject
	public PayPresenter(@NonNull PayContract.View view, PayApi payApi) {
	// 注意：使用Preconditions的checkNotNull方法检查view是否为null，如果为null则抛出异常，否则返回view
		mView = Preconditions.checkNotNull(view);
		this.mPayApi = payApi;
		this.mContext = ThemeParkApplication.getInstance();
	}

	@Override
	public void payWithPassword(int orderCategory, String custid, String orderId, int payTypeCode) {

		Observable<ResultBean<CanPayBean>> canPayBeanObservable;

		// Category 3 has its own endpoint and field names (customerId, payMode, client). Every
		// other category sends orderCategory, custId, payModeEnum and clientEnum. The client value
		// is 1 in both cases.
		if (orderCategory == 3){
			JsonObject paramJsonObject = new JsonObject();
			paramJsonObject.addProperty("customerId", custid);
			paramJsonObject.addProperty("orderId", orderId);
			paramJsonObject.addProperty("payMode",payTypeCode);
			paramJsonObject.addProperty("client", 1);

			RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
			canPayBeanObservable = mPayApi.signHotelPay(changeBody);
		}else{
			JsonObject paramJsonObject = new JsonObject();
			paramJsonObject.addProperty("orderCategory",orderCategory);
			paramJsonObject.addProperty("custId",custid);
			paramJsonObject.addProperty("orderId",orderId);
			paramJsonObject.addProperty("payModeEnum",payTypeCode);
			paramJsonObject.addProperty("clientEnum", 1);
			
			RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
			// Any category other than 3, 7, 9 or 10 falls through to checkNewOrderCanPay; for
			// example, orderCategory 5 posts {"orderCategory":5,...} there.
			if (orderCategory == 9){//截取快照
				canPayBeanObservable = mPayApi.checkSnapshotOrderCanPay(changeBody);
			}else if (orderCategory == 10){//租赁业务
				canPayBeanObservable = mPayApi.checkRentThirdPay(changeBody);
			}else if (orderCategory == 7){//周边商品
				canPayBeanObservable = mPayApi.checkItemOrderCanPay(changeBody);
			}else{
				canPayBeanObservable = mPayApi.checkNewOrderCanPay(changeBody);
			}
		}
		
		
		// Shared pipeline: the loading text appears on subscribe, doOnTerminate runs hideLoading
		// on both success and error, and the result reaches showCanPay or onLoadFail.
		Subscription subscription = canPayBeanObservable
				.compose(SchedulersCompat.<CanPayBean>applyIoSchedulers())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						// This runs when the chain is subscribed. The subscribeOn(mainThread)
						// placed after this step makes it run on the main thread, so touching the
						// view here is allowed.
						mView.showMessage(ThemeParkApplication.getInstance().getString(R.string.pay_loading));
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(new Action0() {
					@Override
					public void call() {
						mView.hideLoading();
					}
				})
				.subscribe(new ResultSubscriber<CanPayBean>() {
					@Override
					public void onData(CanPayBean canPayBean) {
						mView.showCanPay(canPayBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						mView.onLoadFail(errorBean);
					}
				});
		// Stored through the inherited addSubscription; unBindPresent later calls the matching
		// onUnSubscribe.
		addSubscription(subscription);
	}

	/**
	 * Posts the pay password with the order to a wallet-pay endpoint chosen by category, then
	 * passes the PayOrderBean to showPayOrder. Failures go to showError rather than onLoadFail.
	 */
	@Override
	public void payWithoutPassword(int orderCategory, String orderId, String payPassword, int payTypeCode) {

		Observable<ResultBean<PayOrderBean>> payOrderBeanObservable;

		// Category 3 omits orderCategory and sends client. Other categories send orderCategory,
		// payMode and clientEnum, all with the value 1 for the client field.
		if (orderCategory == 3){
			JsonObject paramJsonObject = new JsonObject();
			paramJsonObject.addProperty("orderId", orderId);
			paramJsonObject.addProperty("payPassword", payPassword);
			paramJsonObject.addProperty("payMode",payTypeCode);
			paramJsonObject.addProperty("client", 1);

			RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
			payOrderBeanObservable = mPayApi.hotelWalletPay(changeBody);
		}else{
			JsonObject paramJsonObject = new JsonObject();
			paramJsonObject.addProperty("orderCategory",orderCategory);
			paramJsonObject.addProperty("orderId", orderId);
			paramJsonObject.addProperty("payPassword", payPassword);
			paramJsonObject.addProperty("payMode",payTypeCode);
			paramJsonObject.addProperty("clientEnum", 1);

			RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
			// Unlisted categories, such as 1 or 5, fall through to walletPayOnGoods.
			if (orderCategory == 9){//截取快照
				payOrderBeanObservable = mPayApi.snapshotWalletPay(changeBody);
			}else if (orderCategory == 10){//租赁业务
				payOrderBeanObservable = mPayApi.rentWalletPay(changeBody);
			}else if (orderCategory == 7){//周边商品
				payOrderBeanObservable = mPayApi.walletPay(changeBody);
			}else{
				payOrderBeanObservable = mPayApi.walletPayOnGoods(changeBody);
			}
		}
		
		
		// Same pipeline as payWithPassword, but with the generic loading text instead of the
		// pay-loading text.
		Subscription subscription = payOrderBeanObservable
				.compose(SchedulersCompat.<PayOrderBean>applyIoSchedulers())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mView.showMessage(ThemeParkApplication.getInstance().getString(R.string.loading));
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(new Action0() {
					@Override
					public void call() {
						mView.hideLoading();
					}
				})
				.subscribe(new ResultSubscriber<PayOrderBean>() {
					@Override
					public void onData(PayOrderBean payOrderBean) {
						mView.showPayOrder(payOrderBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						mView.showError(errorBean);
					}
				});
		addSubscription(subscription);
	}

	/**
	 * Countdown: interval emits 0, 1, 2, ... once a second starting immediately, take keeps
	 * limitSecond+1 ticks, and map turns tick n into limitSecond-n. For limitSecond 3 the view
	 * gets 3, 2, 1, 0, then showLoading on completion.
	 */
	@Override
	public void loadPayInfo(final int limitSecond) {
		Subscription subscription = Observable.interval(0, 1, TimeUnit.SECONDS).take(limitSecond+1)
				.map(new Func1<Long, Long>() {
					@Override
					public Long call(Long aLong) {
						return limitSecond - aLong;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {
					@Override
					public void onCompleted() {
						mView.showLoading();
					}

					@Override
					public void onError(Throwable e) {
						// Errors are only printed; the view is not told about them.
						e.printStackTrace();
					}

					@Override
					public void onNext(Long aLong) {
						// Delivered on the main thread because of observeOn, so the view can
						// update widgets directly.
						mView.startCountdown(aLong);
					}
				});
		addSubscription(subscription);
	}
	
	/**
	 * Verifies the pay password alone; the body carries only payPassword. There is no
	 * doOnTerminate here: only the failure path hides the loading message, and success calls
	 * showSuccess alone.
	 */
	@Override
	public void checkCanPay(String payPassword) {
		JsonObject paramJsonObject = new JsonObject();
		paramJsonObject.addProperty("payPassword", payPassword);

		RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());

		Subscription subscription = mPayApi.checkPayPassword(changeBody)
				.compose(SchedulersCompat.<Object>applyIoSchedulers())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mView.showMessage(mContext.getString(R.string.loading));
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<Object>() {

					@Override
					public void onData(Object o) {
						mView.showSuccess();
					}

					@Override
					public void onError(ErrorBean errorBean) {
						mView.hideLoading();
						mView.onLoadFail(errorBean);
					}
				});
		addSubscription(subscription);
	}

	@Inject
	public void attachPresenter(){
		mView.setPresenter(this);
	}

	/**
	 * Calls the inherited onUnSubscribe, the counterpart of the addSubscription calls made by
	 * every request and by the countdown.
	 */
	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}

	//获取订单信息
	@Override
	public void loadPayOrder(int orderType, String orderId) {
		Observable<ResultBean<PayInfoBean>> payInfoBeanObservable;
		
		// Categories 9, 10 and 3 pass orderId straight to their calls. Category 7 wraps only
		// orderId in a JSON body. All other categories also send orderCategory; for example,
		// orderType 5 posts {"orderCategory":5,"orderId":...} to getGoodsPayInfo.
		if (orderType == 9){
			payInfoBeanObservable = mPayApi.getSnapshotPayInfo(orderId);//截取快照支付
		}else if (orderType == 10){
			payInfoBeanObservable = mPayApi.getRentPayInfo(orderId);//租赁业务支付
		}else if (orderType == 3){
			payInfoBeanObservable = mPayApi.getHotelPayInfo(orderId);//酒店业务
		}else if (orderType == 7){//周边商品
			JsonObject paramJsonObject = new JsonObject();
			paramJsonObject.addProperty("orderId",orderId);
			RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
			payInfoBeanObservable = mPayApi.getItemOrderPayInfo(changeBody);
		}else{
			JsonObject paramJsonObject = new JsonObject();
			paramJsonObject.addProperty("orderCategory",orderType);
			paramJsonObject.addProperty("orderId",orderId);
			RequestBody changeBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
			payInfoBeanObservable = mPayApi.getGoodsPayInfo(changeBody);
		}
		
		
		// Same pipeline again: the pay-loading text on subscribe, hideLoading on termination, and
		// the result goes to showPayInfo or onLoadFail.
		Subscription subscription = payInfoBeanObservable
				.compose(SchedulersCompat.<PayInfoBean>applyIoSchedulers())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mView.showMessage(mContext.getString(R.string.pay_loading));
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(new Action0() {
					@Override
					public void call() {
						mView.hideLoading();
					}
				})
				.subscribe(new ResultSubscriber<PayInfoBean>() {
					@Override
					public void onData(PayInfoBean payInfoBean) {
						mView.showPayInfo(payInfoBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						mView.onLoadFail(errorBean);
					}
				});
		addSubscription(subscription);

	}
}
