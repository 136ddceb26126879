/*
 * Uploads a face photo with a phone number through FaceCheckService and reports progress and
 * outcome to the view. The constructor stores the view and service, registerWithView then hands
 * this presenter to the view, and uploadFace builds a multipart request and subscribes to it. The
 * subscription goes to the HttpDelegate base through addSubscription, and unBindPresent calls
 * onUnSubscribe from that same base.
 */
package com.cyrotec.ftthemepark.facerecognition.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.facerecognition.api.FaceCheckService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class UploadFacePresenterImpl extends HttpDelegate
        implements UploadFaceContract.UploadFacePresenter {

    private final UploadFaceContract.UploadFaceView view;

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;

    private final FaceCheckService uploadService;


    @Inject
    public UploadFacePresenterImpl(@NonNull UploadFaceContract.UploadFaceView view, FaceCheckService uploadService) {
        this.view = Preconditions.checkNotNull(view);
        this.uploadService = uploadService;
    }

    /**
     * Runs after construction, so the view only ever receives a fully built presenter.
     */
    @Inject
    void registerWithView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        this.onUnSubscribe();
    }

    private List<MultipartBody.Part> buildPhotoParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            parts.add(MultipartBody.Part.createFormData("multipartFiles",file.getName(),requestFile));
        }
        return parts;
    }

    /**
     * Wraps the file as an image/png body under the form field multipartFiles, with the file's own
     * name as the upload filename.
     */
    private MultipartBody.Part buildPhotoPart(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData("multipartFiles",file.getName(),requestFile);
    }


    /**
     * Wraps a string with the form-urlencoded media type, so each parameter map entry goes out as
     * a text part next to the photo part.
     */
    public static RequestBody textBody(String text) {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), text);
    }

    @Override
    public void uploadFace(String path,String phoneNumber, File theFile) {


        Map<String,RequestBody> paramsMap = new HashMap<>();
        // Only the last path segment is sent as photo, so /sdcard/face/a.png gives a.png; a path
        // with no slash is sent whole, and a null path throws here.
        String[] photoPrefixStr = path.split("/");
        paramsMap.put("photo",textBody(photoPrefixStr[photoPrefixStr.length - 1]));
        paramsMap.put("phoneNumber",textBody(phoneNumber));

        MultipartBody.Part body = buildPhotoPart(theFile);
        // subscribeOn(mainThread) is placed after doOnSubscribe so that showLoading runs on the
        // main thread, and doOnTerminate hides the loader after both success and error.
        addSubscription(uploadService.checkFace(paramsMap, body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showError(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The cast requires the service to deliver an UploadFaceBean; any other
                        // type throws ClassCastException here.
                        UploadFaceBean bean = (UploadFaceBean) data;
                        view.showResult(bean);
                    }
                }));
    }
}
