/*
 * Sends a ticket holder's details to the ticket API as a JSON body and reports the outcome to the
 * view. The view and TicketApi arrive through the constructor, and injectPresenter must run
 * afterwards so the view holds this presenter. submitSupplement builds the request, shows a
 * loading message on subscribe, and hides it when the call ends either way. It then routes the
 * result to showSupplementSuccess or onLoadFail. The subscription goes to HttpDelegate, whose
 * onUnSubscribe is called from unBindPresent.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SupplementPresenterImpl extends HttpDelegate implements SupplementContract.SupplementPresenter{
	
	private SupplementContract.SupplementView view;

	private TicketApi service;

	@Inject
	public SupplementPresenterImpl(@NonNull SupplementContract.SupplementView view,
								   TicketApi service) {
		// Rejects a null view at once, since every callback later dereferences it; the service is
		// stored unchecked.
		this.view = Preconditions.checkNotNull(view);

		this.service = service;
	}


	@Override
	public void submitSupplement(String barCode,
								 String customerName,
								 String idCardCode,
								 String idCardType) {

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("barCode",barCode);
		jsonObject.addProperty("customerName",customerName);
		// The server field is named pid, not idCardCode.
		jsonObject.addProperty("pid",idCardCode);
		jsonObject.addProperty("idCardType",idCardType);

		MediaType JsonMediaType = MediaType.parse("application/json; charset=utf-8");

		// Building the body through Gson's JsonObject escapes quotes and other special characters
		// in the names before sending.
		RequestBody jsonBody = RequestBody.create(JsonMediaType, jsonObject.toString());

		Observable<?> observable = service.bindTicketCustomerInfo(jsonBody);

		addSubscription(observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.dismissLoading())
                .subscribe(new ResultSubscriber<Object>() {
                           @Override
                           public void onData(Object o) {
                               SupplementCustomerBean bean = (SupplementCustomerBean)o;
                               view.showSupplementSuccess(bean);
                           }

                           @Override
                           public void onError(ErrorBean bean) {
                               view.onLoadFail(bean);
                           }
                       }));
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}
	
	@Inject
	void injectPresenter()
	{
		view.setPresenter(this);
	}
}
