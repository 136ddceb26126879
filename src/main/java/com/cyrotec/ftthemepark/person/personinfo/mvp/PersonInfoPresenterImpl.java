package com.cyrotec.ftthemepark.person.personinfo.mvp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.message.mvp.MessageBean;
import com.cyrotec.ftthemepark.person.personinfo.net.PersonInfoService;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Every request is registered with addSubscription, and unBindPresent drops them all.
 */
public class PersonInfoPresenterImpl extends HttpDelegate implements PersonInfoContract.PersonInfoPresenter {

	private PersonInfoContract.PersonInfoView view;
	private PersonInfoService customerService;
	private PersonInfoService walletService;

	/**
	 * The wallet service is a separately named binding. Only loadPersonalInfo uses it; every other
	 * call uses customerService.
	 */
	@Inject
	public PersonInfoPresenterImpl(PersonInfoContract.PersonInfoView view, PersonInfoService customerService,@Named("ft_wallet_retrofit") PersonInfoService walletService) {
		this.view = view;
		this.customerService = customerService;
		this.walletService = walletService;
	}

	/**
	 * Runs after construction through member injection, so the view holds this presenter before
	 * any load call.
	 */
	@Inject
	void attachView(){
		view.setPresenter(this);
	}

	@Override
	public void loadWifiList() {
		Subscription subscription = customerService.getWifiList()
				.compose(SchedulersCompat.applyIoSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<WifiListBean>() {
					@Override
					public void onData(WifiListBean wifiListBean) {
						view.showWifiList(wifiListBean);
					}

					// A failed WiFi list load leaves the view untouched.
					@Override
					public void onError(ErrorBean errorBean) {

					}
				});
		addSubscription(subscription);
	}

	@Override
	public void submitSuggestion(String content, String name, String phone) {

		//"0"表示空值
		if (content.equals("0")){
			content = "";
		}

		if (name.equals("0")){
			name = "";
		}

		if (phone.equals("0")){
			phone = "";
		}

		// The fourth argument is always the fixed string "Android".
		Subscription subscription = customerService.submitSuggestion(content, name, phone, "Android")
				.compose(SchedulersCompat.applyIoSchedulers())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<String>() {
					@Override
					public void onData(String s) {
						// A null body is reported as an empty message, so showSubmitResult never
						// receives null.
						if (s == null){
							s = "";
						}
						view.showSubmitResult(s);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.showSubmitError(errorBean);
					}
				});
		addSubscription(subscription);

	}

	@Override
	public void loadMyPageConfig(){
		Subscription subscription = customerService.getMyPageConfig()
				.compose(SchedulersCompat.applyIoSchedulers())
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
				.subscribe(new ResultSubscriber<MyPageConfigBean>() {
					@Override
					public void onData(MyPageConfigBean bean) {
						view.showMyPageConfig(bean);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						view.showUnreadCount(0);
					}
				});

		addSubscription(subscription);
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}
    @Override
    public void loadPersonalInfo(int custId) {
        // 0 means there is no customer: no request is made and the view gets no callback. custId
        // only gates the call and is not sent.
        if(0 == custId){
            return;
        }

        Subscription subscription = walletService.getPersonalInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<PersonalBean>() {
                    @Override
                    public void onData(PersonalBean personalBean) {
                        view.showPersonalInfo(personalBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void loadUnreadMessageCount(int isOnlyShow) {
        // The unread count comes from the cached "active_messages" JSON, not from the network. An
        // empty cache gives an empty list and a count of 0.
        final String activeString = (String) ThemeParkApplication.getInstance().getCacheData("active_messages", "");
        Gson gson = new Gson();
        List<MessageBean> activeList = TextUtils.isEmpty(activeString)? new ArrayList<MessageBean>() : gson.fromJson(activeString, new TypeToken<List<MessageBean>>(){}.getType());
        int unReadCount = MessageBean.getUnReadCount(activeList);

        LogUtils.d("unReadCount:"+unReadCount);
        // When isOnlyShow is nonzero and nothing is unread, the view keeps its current state. With
        // 0 the view is always updated, even to 0.
        if (unReadCount <=0 && isOnlyShow != 0){
            return;
        }

        view.showUnreadCount(unReadCount);
    }

	@Override
	public void refreshCustomerInfo(ThemeParkApplication application, int custId, long lastRequestCustomerInfoTime){

		// This method does not record the request time, so the caller must update
		// lastRequestCustomerInfoTime for the one-minute window to work. Example: a last request
		// at 1000 s and now 1059 s gives 59, which returns early; at 1060 s the request goes out.
		// A value in milliseconds makes the difference negative and blocks every refresh.
		long currentSeconds = System.currentTimeMillis()/1000;
		long intervalSeconds = currentSeconds - lastRequestCustomerInfoTime;
		LogUtils.d("时间差：" + intervalSeconds);
		// 一分钟内不重复请求
		if(intervalSeconds < 60L){
			return;
		}

		// custId is sent as its decimal string, so 42 becomes "42".
		Subscription subscription = customerService.getCustomerInfo("" + custId)
				.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> {
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> {
				})
				.subscribe(new ResultSubscriber<CustomerInfoBean>() {
					@Override
					public void onData(CustomerInfoBean customerInfoBean) {

						// Every value except userId is stored exactly as returned, including
						// nulls.
						application.saveCacheData("user_id", "" + customerInfoBean.getUserId());
						application.saveCacheData("personName", customerInfoBean.getTrueName());
						application.saveCacheData("login_img", customerInfoBean.getCustIcon());
						application.saveCacheData("carNum", customerInfoBean.getCarNumber());
						application.saveCacheData("IdCardCheckStatus", customerInfoBean.isIdCardCheckStatus());
						application.saveCacheData("idCardType", customerInfoBean.getIdCardType());
						application.saveCacheData("phoneAreaCode", customerInfoBean.getPhoneAreaCode());
						application.saveCacheData("currentLevel", customerInfoBean.getCurrentLevel());
						application.saveCacheData("currentLevelName", customerInfoBean.getCurrentLevelName());
						application.saveCacheData("currentLevelSmallPic", customerInfoBean.getSmallPic());
						application.saveCacheData("personId",customerInfoBean.getPId());
						application.saveCacheData("email",customerInfoBean.getEMail());
						application.saveCacheTListData("third_bind_info",customerInfoBean.getThirdBindInfo());

						// The view is notified only after all cache writes, so it reads the new
						// values.
						view.showCustomerInfo();
					}

					@Override
					public void onError(ErrorBean errorBean) {
						// Error code -2 clears the whole application cache. Any other error
						// changes nothing.
						if (errorBean.getErrCode() == -2){
							application.cleanCache();
						}
					}
				});
		addSubscription(subscription);
	}
}
