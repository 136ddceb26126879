/*
 * Declares one Retrofit call that POSTs the given request body to the ID card upload path and
 * emits the reply as a ResultBean holding an OcrResultBean.
 */
package com.cyrotec.ftthemepark.profession.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrResultBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CertificateApi
{

    /**
     * 身份证上传
     */
    @POST("v4/api/ProfessionalCertification/UploadIdCardPicture")
    Observable<ResultBean<OcrResultBean>> uploadIdCard(@Body RequestBody body);
}
