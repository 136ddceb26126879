/*
 * Uploads a holder photo and checks a holder's entered data before activation. uploadPhoto sends
 * the park id as a form field and the image as a multipart file, and shows and hides loading
 * around the request. It then reports either the returned photo URL or the error message through
 * showUploadResult. validateInput walks the fields in a fixed order, stops at the first problem
 * and reports it through onLoadFail, and unBindPresent releases the upload through onUnSubscribe.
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
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UploadPresenterImpl extends HttpDelegate implements UploadPhotoContract.UploadPresenter {


    /**
     * FAIL_CODE and SUCCESS_CODE match the 0 and 1 that UploadView.showUploadResult documents.
     */
    public static final int FAIL_CODE = 0;
    public static final int SUCCESS_CODE = 1;
    public static final int PENDING_CODE = 2;
    @Inject
    public UploadPresenterImpl(@NonNull UploadPhotoContract.UploadView view, YearCardApi api){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        context= ThemeParkApplication.getInstance();
    }

    private UploadPhotoContract.UploadView view;
    private YearCardApi api;
    private Subscription subscription;
    private Context context;

    /**
     * The file is sent with content type image/png under the form name "multipartFiles", keeping
     * its own file name.
     */
    private MultipartBody.Part createFilePart(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);

        // 替换"multipartFiles"为你接口中定义的变量名，如果不是这样则需要按照接口要求命名
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestFile);

        return imagePart;
    }

    // 创建string型的FormBody
    private RequestBody createFormBody(String text) {
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"),
                text);
    }



    @Override
    public void uploadPhoto(File file, String parkId) {

        Map<String, RequestBody> odata = new HashMap<>();
        // parkId travels as its own form-encoded part, keyed by name, next to the file part.
        odata.put("parkId",createFormBody(parkId));

        MultipartBody.Part filePart = createFilePart(file);
        // showLoading runs when the request is subscribed. Because subscribeOn(mainThread) sits
        // after doOnSubscribe, the subscribe call passes to the main thread before it reaches
        // doOnSubscribe. doOnTerminate then hides loading on both success and error.
        addSubscription(api.checkPhoto(odata,filePart)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object data) {

                        // The payload is cast to UploadImgBean and only its photoWebUrl is passed
                        // on; the result flag is not read.
                        UploadImgBean uploadImgBean= (UploadImgBean) data;
                        view.showUploadResult(SUCCESS_CODE,uploadImgBean.getPhotoWebUrl());

                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // On failure the second argument is the error message rather than a URL,
                        // which is the code 0 case that the contract describes.
                        view.showUploadResult(FAIL_CODE,error.getErrMessage());
                    }
                }));
    }


    @Override
    public void removePhoto(File file) {

    }



    /**
     * Returns true when every check passes; otherwise it returns false after giving the first
     * problem to the view.
     */
    @Override
    public boolean validateInput(Context context, CardActivateInfoBean cardInfo) {


        String photoWebUrl = cardInfo.getPhotoWebUrl();
        String customName = cardInfo.getCustomName();
        String phoneAreaCode = cardInfo.getPhoneAreaCode();//电话区号

        String phoneNumber = cardInfo.getPhoneNumber();//电话
        // Spaces are stripped before any check, so a pid typed as "12 34" is checked as "1234".
        // Only the local copies are stripped; cardInfo keeps the spaced values.
        phoneNumber = phoneNumber.replace(" ","");
        String pid = cardInfo.getPid();//身份证
        pid = pid.replace(" ","");
        int idCardType = cardInfo.getIdCardType();//证件类型

        // flag stays true unless one branch of the else-if chain fires, so at most one message is
        // set. The order is photo, name, phone present, phone format, pid present, the +86 mobile
        // rule and the ID card rule, and every failure uses errCode 2.
        boolean flag = true;
        ErrorBean errorBean = new ErrorBean();
        if (TextUtils.isEmpty(photoWebUrl)){
            flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.please_input_head_picture));
        }else if (TextUtils.isEmpty(customName)){
            flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.please_input_name));

        }else if (TextUtils.isEmpty(phoneNumber)){
            flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.person_phone_hint));

        }else if ("+86".equals(phoneAreaCode)&&!isValidPhone(phoneNumber)){
            // isValidPhone applies only when the area code is +86, so such a number must start
            // with "1" and have 11 characters before the +86 check below is reached.
            flag= false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.prompt_insert_correct_phone));

        }else if (TextUtils.isEmpty(pid)){
            flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.person_idcard_number_hint));

        }else if (phoneAreaCode.equals("+86")&&!DensityUtils.isValidMobile(phoneNumber)){
            // 当区号是+86，才做判断
            flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.error_phone));

        }else if (idCardType == 1&&!DensityUtils.isValidIdCard(pid)){
            // The DensityUtils ID check runs only for idCardType 1; for other types a non-empty
            // pid is enough.
            flag = false;
            errorBean.setErrCode(2);
            errorBean.setErrMessage(context.getString(R.string.error_idnum));
        }


        // A failure is both reported to the view through onLoadFail and returned as false.
        if (!flag){
            view.onLoadFail(errorBean);
        }

        return flag;
    }

    /**
     * Null gives false; otherwise the number must start with "1" and be exactly 11 characters
     * long. For example, "12345678901" passes and "2345678901" fails on its first character. There
     * is no digit check, so "1abcdefghij" also passes.
     */
    protected boolean isValidPhone(String phone){
        if (phone == null){
            return false;
        }else {
            if (!phone.startsWith("1")){
                return false;
            }
            if (phone.length()!=11) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void unBindPresent(){

        // Delegates to onUnSubscribe for the subscriptions registered through addSubscription,
        // which here means the photo upload.
        onUnSubscribe();
    }
}
