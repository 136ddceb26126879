/*
 * Retrofit declaration of a multipart POST that sends text parts from a map and the photo as a
 * separate part, returning an Observable of the wrapped UploadFaceBean.
 */
package com.cyrotec.ftthemepark.facerecognition.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.facerecognition.mvp.UploadFaceBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * @desc 激活人脸
 *
 * v4/api/Customer/CheckFace
 */
public interface FaceCheckService {

    /**
     * Part names, kept here for building the multipart request.
     */
    String PHONE_NUMBER_KEY = "phoneNumber";
    String PHOTO_KEY = "photo";

    // 激活人脸，上传照片，做人脸识别
    @Multipart
    @POST("v4/api/Customer/CheckFace")
    Observable<ResultBean<UploadFaceBean>> checkFace(@PartMap Map<String, RequestBody> map,
                                                   @Part MultipartBody.Part photo);
}
