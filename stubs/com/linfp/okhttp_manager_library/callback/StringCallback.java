/*
 * Replacement for the linfp OkHttp manager (com.linfp.okhttp_manager_library), which no registry
 * serves: the callback of a request sent with OkHttp 3 (call.enqueue(callback)). It reads the
 * reply body as text and hands it, or the failure, to the caller on the main thread: a reply
 * other than 2xx counts as a failure. onResponse(Object) passes the text to onResponse(String).
 */
package com.linfp.okhttp_manager_library.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class StringCallback implements Callback {

    public abstract void onError(Call call, Exception e);

    public void onResponse(Object response) {
        onResponse((String) response);
    }

    public void onResponse(String response) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(() -> onError(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            final Object body = response.body().string();
            new Handler(Looper.getMainLooper()).post(() -> onResponse(body));
        } catch (IOException e) {
            onFailure(call, e);
        } finally {
            response.close();
        }
    }
}
