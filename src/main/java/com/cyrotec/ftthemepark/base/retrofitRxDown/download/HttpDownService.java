/*
 * Retrofit interface for downloads; @Streaming leaves the body unbuffered so it can be written to
 * disk in chunks, and @Url sets the full address per call.
 */
package com.cyrotec.ftthemepark.base.retrofitRxDown.download;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 断点下载接口：RANGE 头写 "bytes=已下载字节数-"，服务端从该位置继续返回文件内容。
 */
public interface HttpDownService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Header("RANGE") String start, @Url String url);
}
