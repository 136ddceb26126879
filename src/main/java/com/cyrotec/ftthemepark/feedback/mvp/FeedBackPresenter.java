/*
 * Drives the feedback screen. It loads feedback types by first emitting whatever list is cached
 * and then the server's list, writing fresh server results back to the cache off the main thread.
 * It submits feedback as one multipart request made of text fields and PNG image parts. Every
 * subscription goes through addSubscription so that unBindPresent can release them together.
 * Dagger constructs the presenter and then calls bindViewPresenter, which gives the view this
 * presenter.
 */
package com.cyrotec.ftthemepark.feedback.mvp;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.feedback.api.FeedBackApi;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackPresenter extends HttpDelegate implements FeedBackContract.FeedBackContractPresenter {

	private final FeedBackContract.FeedBackContractView view;

	private final FeedBackApi api;

	@Inject
	public FeedBackPresenter(@NonNull FeedBackContract.FeedBackContractView view, FeedBackApi api){
		// The view is required here, while the api is stored without a check.
		this.view = Preconditions.checkNotNull(view);
		this.api = api;
	}

	/**
	 * 加载缓存意见类型数据
	 */
	private Observable<ResultPageBean<List<FeedBackTypeBean>>> loadCachedTypes() {
		// Reads the cache under CACHE_FEEDBACK_TYPE_LIST_KEY. The JSON is parsed only when the
		// stream is subscribed.
		return Observable.just("" + ThemeParkApplication.getInstance()
				.getCacheData(AppConstants.CACHE_FEEDBACK_TYPE_LIST_KEY, ""))
				.map(jsonContent -> {
					// The TypeToken subclass keeps the full generic type, so Gson builds a typed
					// list of FeedBackTypeBean instead of generic maps.
					Type type = new FeedBackTypeListToken(FeedBackPresenter.this).getType();
					Gson gson = new Gson();
					ResultPageBean<List<FeedBackTypeBean>> cachedResult = gson.fromJson(jsonContent, type);
					// A null parse result passes through as null and onData ignores it. A parse
					// exception errors the whole stream, so concat never reaches the server
					// request.
					if (cachedResult != null) {
						return cachedResult;
					}
					return null;
				});
	}

	/**
	 * 构造 Part
	 */
	private List<MultipartBody.Part> buildImageParts(List<File> multipartFiles) {
		// Builds one part per file, all under the field name multipartFiles, each with the file's
		// name and an image/png body. An empty list yields no parts, and a null list throws at
		// size().
		List<MultipartBody.Part> imageFiles = new ArrayList<>(multipartFiles.size());
		for (File file : multipartFiles) {
			RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
			MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFiles", file.getName(), imageBody);
			imageFiles.add(part);
		}
		return imageFiles;
	}

	/**
	 * 请求服务器获取意见类型列表
	 */
	private Observable<ResultPageBean<List<FeedBackTypeBean>>> fetchRemoteTypes() {
		// The request is lazy. Under concat it starts only after the cache stream completes.
		return api.queryFeedBackTypeList().compose(SchedulersCompat.applyIoSchedulers());
	}

	/**
	 * 缓存响应数据
	 */
	private void cacheResponse(ResultPageBean response, Class beanClass) {
		// Sets the local-cache flag on the response object itself before serializing, so a copy
		// read back from the cache is marked local and is not written again.
		addSubscription(Observable.create((Observable.OnSubscribe<String>) subscriber -> {
			response.setLocalCacheData(true);
			String contentCached = JsonUtils.toJson2(response);
			// Writes only when beanClass is FeedBackTypeBean or a supertype of it. For example,
			// FeedBackTypeBean.class and Object.class pass, and any unrelated bean class skips the
			// save.
			if (beanClass.isAssignableFrom(FeedBackTypeBean.class)) {
				ThemeParkApplication.getInstance()
						.saveCacheData(AppConstants.CACHE_FEEDBACK_TYPE_LIST_KEY, contentCached);
			}
			subscriber.onNext(contentCached);
			subscriber.onCompleted();
		})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<String>() {
					// All callbacks are empty, so the cached string is ignored and a failure while
					// caching has no visible effect.
					@Override
					public void onCompleted() { }

					@Override
					public void onError(Throwable e) { }

					@Override
					public void onNext(String s) { }
				}));
	}

	/**
	 * 转换文本类型请求体
	 */
	private RequestBody toTextBody(String plainText) {
		// Each text field is sent as its own part with a form-urlencoded content type, and the
		// string is used as the part body.
		return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), plainText);
	}

	/**
	 * concat subscribes to the remote fetch only after the cache stream completes, so
	 * showFeedBackTypes can run twice: first with the cached list, then with the server's list. If
	 * the cache yields null, only the server's list reaches the view.
	 */
	@Override
	public void loadFeedBackTypes() {
		// 优先加载缓存，再请求网络
		addSubscription(Observable.concat(loadCachedTypes(), fetchRemoteTypes())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<ResultPageBean<List<FeedBackTypeBean>>>() {
					@Override
					public void onData(ResultPageBean<List<FeedBackTypeBean>> bean) {
						// A null value arrives when the cache held nothing parseable.
						if (bean == null) {
							return;
						}
						List<FeedBackTypeBean> types = bean.getData();
						view.showFeedBackTypes(types);
						// 非缓存数据时写入缓存
						if (!bean.isLocalCacheData()) {
							// Only server results are written. Cached results already carry the
							// local flag, so showing them never triggers a rewrite.
							cacheResponse(bean, FeedBackTypeBean.class);
						}
					}

					@Override
					public void onError(ErrorBean bean) {
						view.showTypeLoadError(bean);
						// On error code -3 the cached list is cleared, so the next load does not
						// show it first.
						if (bean.getErrCode() == -3) {
							ThemeParkApplication.getInstance()
									.saveCacheData(AppConstants.CACHE_FEEDBACK_TYPE_LIST_KEY, "");
						}
					}
				}));
	}

	@Inject
	void bindViewPresenter() {
		// Called by the members injector right after construction, so the view holds this
		// presenter before anyone uses it.
		view.setPresenter(this);
	}

	@Override
	public void unBindPresent() {
		// Delegates to HttpDelegate.onUnSubscribe; every subscription this class starts has been
		// passed to addSubscription.
		onUnSubscribe();
	}

	/**
	 * showLoading runs when the request is subscribed, and hideLoading runs on completion or
	 * error. In RxJava 1, doOnTerminate does not fire if the subscription is cancelled first.
	 */
	@Override
	public void submitFeedBack(String context, String parkId, String phoneAreaCode,
							   String custPhone, String problemTypes, List<File> multipartFiles) {
		// 构建Named参数
		Map<String, RequestBody> params = new HashMap<>();
		params.put(FeedBackApi.keyContext, toTextBody(context));
		params.put(FeedBackApi.keyParkId, toTextBody(parkId));
		params.put(FeedBackApi.keyPhoneAreaCode, toTextBody(phoneAreaCode));
		params.put(FeedBackApi.keyCustPhone, toTextBody(custPhone));
		params.put(FeedBackApi.keyProblemTypes, toTextBody(problemTypes));

		// 构建BODY参数
		List<MultipartBody.Part> imageFiles = buildImageParts(multipartFiles);

		// 请求后台
		addSubscription(api.insertFeedBack(params, imageFiles)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> view.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> view.hideLoading())
				.subscribe(new ResultSubscriber<FeedBackBean>() {
					@Override
					public void onData(FeedBackBean data) {
						// The returned bean carries the id the server assigned to the new entry.
						view.showSubmitSuccess(data);
					}

					@Override
					public void onError(ErrorBean data) {
						// Submit failures go to the base view's onLoadFail, while type-loading
						// failures go to showTypeLoadError.
						view.onLoadFail(data);
					}
				}));
	}
}
