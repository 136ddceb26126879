/*
 * Presenter for the card-info step that uploads a holder's photo and checks the entered holder
 * details before activation. uploadPhoto wraps the file as a multipart part, calls YearCardApi on
 * IO schedulers, shows loading around the call and reports the web URL or error text through
 * showUploadResult. validateInfo walks an ordered chain of checks and sends the first failure to
 * the view. Upload subscriptions are registered with HttpDelegate, and unBindPresent hands off to
 * onUnSubscribe.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CardInfoPresenterImpl extends HttpDelegate implements CardInfoContract.CardInfoPresenter {

    private YearCardApi api;

    private CardInfoContract.CardInfoView cardInfoView;

    private Context context;

    /**
     * These are the first argument of showUploadResult: STATE_SUCCESS pairs with the photo URL,
     * STATE_FAIL with the server's error text.
     */
    public static final int STATE_FAIL = 0;
    public static final int STATE_SUCCESS = 1;

    public static final int STATE_IDLE = 2;

    private Subscription subscription;

    @Inject
    public CardInfoPresenterImpl(@NonNull CardInfoContract.CardInfoView view,
                                  YearCardApi api) {
        this.cardInfoView = Preconditions.checkNotNull(view);
        this.api = api;
        this.context = ThemeParkApplication.getInstance();
    }

    private MultipartBody.Part buildPhotoPart(File file) {
        // The part is always sent as image/png under the form field multipartFiles, with the
        // file's own name as the filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestBody);
        return imgPart;
    }

    @Override
    public void uploadPhoto(File file) {
        MultipartBody.Part imgPart = buildPhotoPart(file);
        // doOnSubscribe shows the spinner, and the subscribeOn(mainThread) below it makes that
        // step run on the main thread; doOnTerminate hides the spinner after both success and
        // error.
        Subscription subscription = api.uploadPhoto(imgPart)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> cardInfoView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> cardInfoView.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // onData receives Object, so the payload is cast to UploadImgBean; any
                        // other payload type throws ClassCastException here.
                        UploadImgBean uploadImgBean = (UploadImgBean) o;
                        cardInfoView.showUploadResult(STATE_SUCCESS,uploadImgBean.getPhotoWebUrl());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        cardInfoView.showUploadResult(STATE_FAIL,errorBean.getErrMessage());
                    }
                });
        // Registered with HttpDelegate so that the onUnSubscribe call in unBindPresent covers this
        // request.
        addSubscription(subscription);
    }

    @Override
    public void discardPhoto(File file) {
    }

    /**
     * Passes only a non-null number that starts with 1 and has exactly 11 characters: 12345678901
     * passes, while 2345678901 and 1234567890 fail.
     */
    protected boolean isValidPhone(String phone) {

        if (null == phone) {
            return false;
        }

        if (false == phone.startsWith("1")) {
            return false;
        }
        return phone.length() == 11;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * Checks run in the order below, and only the first failure reaches the view, always with
     * errCode 2. The isValidPhone test and the later isValidMobile test apply only to the "+86"
     * area code. isValidIdCard runs only for idType 1.
     */
    @Override
    public boolean validateInfo(Context context, CardActivateInfoBean bean) {

        String photoWebUrl = bean.getPhotoWebUrl();
        String name = bean.getCustomName();
        String phoneAreaCode = bean.getPhoneAreaCode();
        // Spaces are stripped before any check, so 123 4567 is tested as 1234567; the phone number
        // and pid must be non-null because replace is called on them directly.
        String photoNumber = bean.getPhoneNumber().replace(" ","");
        String idNumber = bean.getPid().replace(" ","");
        int idType = bean.getIdCardType();

        ErrorBean errorBean = new ErrorBean();
        boolean return_flag = true;

        if (TextUtils.isEmpty(photoWebUrl)){
            return_flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.please_input_head_picture));
        } else if (TextUtils.isEmpty(name)){
            return_flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.please_input_name));
        }else if (TextUtils.isEmpty(photoNumber)){
            return_flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.person_phone_hint));
        }else if (phoneAreaCode.equals("+86") && !isValidPhone(photoNumber)){
            return_flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.prompt_insert_correct_phone));
        }else if (TextUtils.isEmpty(idNumber)){
            return_flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.person_idcard_number_hint));
        }else if(phoneAreaCode.equals("+86") && !DensityUtils.isValidMobile(photoNumber)){
            return_flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.error_phone));
        } else if (idType == 1 && !DensityUtils.isValidIdCard(idNumber)){
            return_flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.error_idnum));
        }
        // A fresh ErrorBean is built on each call and reaches the view only on failure; on success
        // the view is not told, and the caller acts on the true result.
        if (! return_flag){
            cardInfoView.onLoadFail(errorBean);
        }
        return return_flag;
    }
}
