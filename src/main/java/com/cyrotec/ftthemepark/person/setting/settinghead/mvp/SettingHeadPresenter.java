/*
 * Presenter for the avatar screen that runs HeadApi calls and forwards their results to View.
 * Each call is registered through addSubscription, shows loading on subscribe and reports failures
 * through onLoadFail. unBindPresent ends the registered calls through onUnSubscribe. bindPresenter
 * must run after construction so the view holds this presenter.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.person.setting.settinghead.api.HeadApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class SettingHeadPresenter extends HttpDelegate implements SettingHeadContract.Presenter {

	private final SettingHeadContract.View view;

	private final HeadApi api;

	@Inject
	public SettingHeadPresenter(@NonNull SettingHeadContract.View view, HeadApi headApi) {
		this.view = Preconditions.checkNotNull(view);
		this.api = headApi;
	}

	@Inject
	void bindPresenter(){
		view.setPresenter(this);
	}

	@Override
	public void loadHeads() {
		addSubscription(api.queryIconList()
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(view::showLoading)
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(view::hideLoading)
				.subscribe(new ResultSubscriber<HeadsBean>() {
					@Override
					public void onData(HeadsBean headsBean) {
						view.showHeads(headsBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.onLoadFail(errorBean);
					}
				}));
	}

	@Override
	public void saveHeadImage(String custId, String iconUrl, String operIp, String token) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty(HeadApi.KEY_CUST_ID, custId);
		jsonObject.addProperty(HeadApi.KEY_ICON_URL, iconUrl);
		jsonObject.addProperty(HeadApi.KEY_OPER_IP, operIp);


		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
				, jsonObject.toString());
		addSubscription(api.modifyHeadImage(requestBody)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(view::showLoading)
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(view::hideLoading)
				.subscribe(new ResultSubscriber<String>() {
					@Override
					public void onData(String s) {
						// Reports the iconUrl that was sent; the server's string is ignored.
						view.onHeadSaved(iconUrl);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.onLoadFail(errorBean);
					}
				}));
	}

	@Override
	public void uploadHeadPortrait(String phoneNumber, String filePath) {
		Map<String, RequestBody> paramMap = new HashMap<>();
		File file = new File(filePath);
		// The photo part holds only the file name; the image bytes go in the separate file part.
		paramMap.put(HeadApi.KEY_PHOTO, createTextBody(file.getName()));
		paramMap.put(HeadApi.KEY_PHONE_NUMBER, createTextBody(phoneNumber));

		MultipartBody.Part imagePart = createImagePart(file);

		addSubscription(api.modifyHeadPortrait(paramMap, imagePart)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(view::showLoading)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<String>() {
					@Override
					public void onData(String s) {
						view.onPortraitUploaded(s);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.hideLoading();
						view.onLoadFail(errorBean);
					}
				}));
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}

	private RequestBody createTextBody(String text) {
		// Every text part uses this content type, e.g. the phone number is sent as its raw string
		// typed form-urlencoded.
		return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), text);
	}

	private MultipartBody.Part createImagePart(File file) {
		// The body reads the file when the request is written, so a missing file fails during the
		// upload, not here.
		RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
		// The part is always named multipartFiles and typed image/png.
		return MultipartBody.Part.createFormData("multipartFiles", file.getName(), imageBody);
	}

}
