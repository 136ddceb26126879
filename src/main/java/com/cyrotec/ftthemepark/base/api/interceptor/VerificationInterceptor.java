package com.cyrotec.ftthemepark.base.api.interceptor;

import com.cyrotec.ftthemepark.start.welcome.extra.DataTampering;
import com.cyrotec.ftthemepark.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求校验：服务器按 ParamsInterceptor 的算法重算签名，不一致时答复 result 为
 * AppConstants.ERROR_CODE_MINUS_1007；此时发出 DataTampering（答复的 code、message，请求的 controller，
 * 即路径中接口名之前的一段），由 MainActivity 上报并提示。答复本身原样交给调用方。
 */
public class VerificationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Replies with no body or a subtype other than exactly json, such as text/html, skip the
        // check.
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (type == null || !"json".equals(type.subtype())) {
            return response;
        }
        try {
            // peekBody reads a copy, so the caller can still read the original body.
            // Long.MAX_VALUE sets no size limit on that copy.
            JSONObject answer = new JSONObject(response.peekBody(Long.MAX_VALUE).string());
            // optInt gives 0 when result is missing or not a number, so such replies never match.
            if (answer.optInt("result") == AppConstants.ERROR_CODE_MINUS_1007) {
                List<String> segments = request.url().pathSegments();
                DataTampering tampering = new DataTampering();
                tampering.code = answer.optInt("result");
                tampering.message = answer.optString("message");
                // For the path /api/Order/GetList the segments are [api, Order, GetList], so
                // controller is Order. A path with only one segment gives an empty string.
                tampering.controller = segments.size() > 1 ? segments.get(segments.size() - 2) : "";
                // Posted on the thread running the call; EventBus delivers it on that thread
                // unless the subscriber asks for another thread mode.
                EventBus.getDefault().post(tampering);
            }
        } catch (JSONException e) {
            // 不是 JSON 对象的答复不含校验结果
        }
        return response;
    }
}
