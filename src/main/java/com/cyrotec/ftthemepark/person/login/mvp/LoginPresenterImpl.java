/*
 * Login-screen presenter that sends login, verification-code and authorization requests through
 * LoginApi and reports each outcome to the view. Most calls follow the same path: build the
 * request, compose it with the shared scheduler transformer, show a loading indicator on
 * subscribe, hide it on termination, and pass the data or ErrorBean to a view callback. Each
 * subscription is registered through the inherited addSubscription. unBindPresent calls the
 * inherited onUnSubscribe, so the view should call it when it goes away.
 */
package com.cyrotec.ftthemepark.person.login.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.person.login.api.LoginApi;
import com.cyrotec.ftthemepark.person.verification.mvp.ValidBean;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class LoginPresenterImpl extends HttpDelegate implements LoginContract.Presenter {


	
    private final LoginContract.View view;
	private final LoginApi api;

	private HashMap<String,String> params;

	@Inject
	public LoginPresenterImpl(LoginContract.View view, LoginApi api) {
		this.view = view;
		this.api = api;
		this.params = new HashMap<>();
	}

	/**
	 * Method-injected after construction (see LoginPresenterImpl_MembersInjector), so view is
	 * already set when the presenter registers itself with it.
	 */
	@Inject
	void bindPresenterToView(){
		view.setPresenter(this);
	}

	@Override
	public void thirdLogin(String openId, String accountType, String nickName, String headImgUrl,
						   String clientType) {

		// Builds the JSON body. CLIENT_TYPE is written as the number 1, not as a string.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty(LoginApi.OPEN_ID, openId);
		jsonObject.addProperty(LoginApi.ACCOUNT_TYPE, accountType);
		jsonObject.addProperty(LoginApi.NICK_NAME, nickName);
		jsonObject.addProperty(LoginApi.HEAD_IMG_URL, headImgUrl);
		jsonObject.addProperty(LoginApi.CLIENT_TYPE, 1);

		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
		// Placing subscribeOn(mainThread) after doOnSubscribe makes showLoginLoading run on the
		// Android main thread. doOnTerminate hides the indicator after both success and error.
		addSubscription(api.thirdLogin(body)
				.compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
				.doOnSubscribe(()-> view.showLoginLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(()-> view.hideLoginLoading())
				.subscribe(new ResultSubscriber<LoginBean>() {
					@Override
					public void onData(LoginBean loginBean) {
						view.onThirdLoginSuccess(loginBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.onLoadFail(errorBean);
					}
				}));

	}

	@Override
	public void directLogin(String loginToken, String source, String version) {

		// The body carries client type 1, the login token and the version, in the same JSON form
		// as thirdLogin.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty(LoginApi.CLIENT_TYPE, 1);
		jsonObject.addProperty(LoginApi.LOGIN_TOKEN, loginToken);
		jsonObject.addProperty(LoginApi.VERSION, version);


		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
		addSubscription(api.directLogin(body)
				.compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
				.doOnSubscribe(()-> view.showLoginLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(()-> view.hideLoginLoading())
				.subscribe(new ResultSubscriber<LoginBean>() {
					@Override
					public void onData(LoginBean loginBean) {
						view.onDirectLoginSuccess(loginBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						// Failures here go to onLoginError, while the other requests report
						// through onLoadFail.
						view.onLoginError(errorBean);
					}
				}));

	}

	/**
	 * Releases, through the inherited onUnSubscribe, the subscriptions this presenter added.
	 */
	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}

	@Override
	public void sendMessage(String phoneAreaCode, String phoneNumber, String flag) {
		// The arguments go to LoginApi directly rather than in a JSON body. Progress is shown with
		// the send-message indicators instead of the login ones.
		addSubscription(api.sendMessage(phoneAreaCode, phoneNumber,flag)
				.compose(SchedulersCompat.<ResultBean<ValidBean>>applyIoSchedulers())
				.doOnSubscribe(()-> view.showSendMessageLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(()-> view.hideSendMessageLoading())
				.subscribe(new ResultSubscriber<ValidBean>() {
					@Override
					public void onData(ValidBean validBean) {
						view.onSendMessageSuccess(validBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.onLoadFail(errorBean);
					}
				}));
	}

	@Override
	public void updateMultipleMessage(String ids, int type) {

		// No loading indicator is shown, and both callbacks are empty, so neither the result nor
		// an error reaches the view.
		addSubscription(api.updateMultipleMessage(ids, type)
				.compose(SchedulersCompat.<ResultBean<LoginBean>>applyIoSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<LoginBean>() {
					@Override
					public void onData(LoginBean o) {

					}

					@Override
					public void onError(ErrorBean errorBean) {

					}
				}));
	}

	@Override
	public void getMutoneAuthSign() {
		// Fetches the authorization signature with the auth loading indicators and passes it to
		// onAuthSignSuccess.
		addSubscription(api.getMutoneAuthSign()
				.compose(SchedulersCompat.<ResultBean<MutoneAuthSignBean>>applyIoSchedulers())
				.doOnSubscribe(()-> view.showAuthLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(()-> view.hideAuthLoading())
				.subscribe(new ResultSubscriber<MutoneAuthSignBean>() {
					@Override
					public void onData(MutoneAuthSignBean mutoneAuthSignBean) {
						view.onAuthSignSuccess(mutoneAuthSignBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.onLoadFail(errorBean);
					}
				}));
	}
}
