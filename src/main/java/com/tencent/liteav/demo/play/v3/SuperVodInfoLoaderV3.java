/*
 * Sends one GET per call to the play-info endpoint, resolved through
 * ThemeParkApplication.serverUrl, with appId and fileId as query parameters, and runs it on
 * OkHttp's background threads. The JSON answer must carry code 0 and a data object. The data is
 * parsed into the wrapper and onSuccess is then posted to the main thread, while transport
 * failures, non-zero codes and JSON errors each post onFail. Each loader instance owns a
 * main-looper handler, and all instances share one OkHttpClient.
 */
package com.tencent.liteav.demo.play.v3;

import android.os.Handler;
import android.os.Looper;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 按 appId + fileId 向点播服务查询播放信息（各路转码流），结果在主线程回调
 */
public class SuperVodInfoLoaderV3 {

    private static final String PLAY_INFO_URL = "https://vod.example/getplayinfo";
    /**
     * One client shared by every loader, so calls share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getVodByFileId(final SuperPlayerModelWrapper modelWrapper, final OnVodInfoLoadListener listener) {
        // Precondition: serverUrl must yield a valid http or https address, since HttpUrl.parse
        // returns null otherwise, and requestModel.videoId must be non-null.
        HttpUrl url = HttpUrl.parse(ThemeParkApplication.serverUrl(PLAY_INFO_URL)).newBuilder()
                .addQueryParameter("appId", String.valueOf(modelWrapper.requestModel.appId))
                .addQueryParameter("fileId", modelWrapper.requestModel.videoId.fileId)
                .build();
        // enqueue returns at once; both callbacks below run on an OkHttp background thread, not
        // the main thread.
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures report code -1; String.valueOf turns a null message into the
                // text "null".
                fail(listener, -1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read and parsed on the background thread; malformed JSON ends in
                    // the catch with code -2.
                    JSONObject answer = new JSONObject(response.body().string());
                    // A missing code counts as -1 and fails like any other non-zero code.
                    int code = answer.optInt("code", -1);
                    if (code != 0) {
                        fail(listener, code, answer.optString("message"));
                        return;
                    }
                    // Parsed before the post, so the listener finds the parser filled in. A
                    // missing data object makes getJSONObject throw and ends in onFail with -2.
                    modelWrapper.playInfoResponseParser = new PlayInfoResponseParser(answer.getJSONObject("data"));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(modelWrapper);
                        }
                    });
                } catch (JSONException e) {
                    fail(listener, -2, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Every failure path ends here, so onFail is delivered on the main thread just like onSuccess.
     */
    private void fail(final OnVodInfoLoadListener listener, final int code, final String reason) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(code, reason);
            }
        });
    }

    public interface OnVodInfoLoadListener {
        void onSuccess(SuperPlayerModelWrapper modelWrapper);

        void onFail(int code, String reason);
    }
}
