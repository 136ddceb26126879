/*
 * Keeps one shared OkHttpClient behind a lazily created singleton. Every public request variant
 * funnels into post or get, which build a Request carrying the caller's tag and pass it to send
 * for asynchronous execution. cancel later matches that same tag against this client's queued and
 * running calls.
 */
package com.cyrotec.ftthemepark.http;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The older screens' network access: form posts and gets over OkHttp, answered on the main thread
 * through the okhttp manager's StringCallback. Every URL goes through ThemeParkApplication.serverUrl,
 * so the server setting points these requests at the same server as the newer ones.
 */
public class HttpManager {

    private static HttpManager instance;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized so that concurrent first calls still create only one instance and one client.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * request, requestData and the three-argument post attach no tag, so cancel can never match
     * these calls.
     */
    public void request(String url, Map<String, String> params, StringCallback callback) {
        post(url, null, params, callback);
    }

    /**
     * The same as the four-argument post; the tag makes the call cancellable.
     */
    public void request(String url, String tag, Map<String, String> params, StringCallback callback) {
        post(url, tag, params, callback);
    }

    public void requestWithTag(String url, String tag, Map<String, String> params, StringCallback callback) {
        post(url, tag, params, callback);
    }

    public void requestData(String url, Map<String, String> params, StringCallback callback) {
        post(url, null, params, callback);
    }

    public void post(String url, Map<String, String> params, StringCallback callback) {
        post(url, null, params, callback);
    }

    public void post(String url, String tag, Map<String, String> params, StringCallback callback) {
        // params must be non-null, because iterating a null map throws NullPointerException. An
        // empty map sends an empty form.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        send(new Request.Builder().url(ThemeParkApplication.serverUrl(url)).tag(tag).post(body.build()).build(), callback);
    }

    public void get(String url, String tag, Map<String, String> params, StringCallback callback) {
        // serverUrl must yield a well-formed absolute URL, since HttpUrl.get throws
        // IllegalArgumentException otherwise. Parameters are appended as encoded query entries.
        HttpUrl.Builder query = HttpUrl.get(ThemeParkApplication.serverUrl(url)).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), param.getValue());
        }
        send(new Request.Builder().url(query.build()).tag(tag).build(), callback);
    }

    /**
     * Both queues are scanned because a call with this tag may still be waiting or may already be
     * running. tag must be non-null, since equals is called on it.
     */
    public void cancel(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelWithTag(String tag) {
        cancel(tag);
    }

    /**
     * enqueue returns at once. OkHttp's dispatcher runs the call and reports success or failure to
     * the callback.
     */
    private void send(Request request, StringCallback callback) {
        client.newCall(request).enqueue(callback);
    }
}
