/*
 * Base class for objects that send HTTP requests through the application's HttpManager and get the
 * replies through two abstract hooks. A subclass calls onUpdateDataToServer for a POST or
 * onUpdateDataToGetServer for a GET. Both pass the tag "TAG" to the private dispatcher, which
 * hands the request to HttpManager with the one StringCallback built in the constructor. That
 * callback forwards a failure to onFail and a reply body to onSuccess, so every request from one
 * instance reports to the same pair of methods, and nothing says which request a reply belongs to.
 */
package com.cyrotec.ftthemepark.base.mvp;

import android.support.annotation.Nullable;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 联网操作的类，主要进行相应的联网操作
 * 所以之后我们基本上就是调用这个类的方法即可
 *
 */

public abstract class HttpTaskDelegate
{

    private HttpManager mProControlData;
    private StringCallback mCallback;

    public HttpTaskDelegate()
    {
        // Fetched once per instance, and every later request uses this same manager.
        mProControlData = ThemeParkApplication.getInstance().getProControlData();
        // Created once and reused for every request; the abstract hooks run only from these
        // callback methods, not during construction.
        mCallback = new StringCallback()
        {
            /**
             * 发送请求失败时回调，统一来这里，便于上层操作
             *
             * @param call
             * @param e
             */
            @Override
            public void onError(Call call, Exception e)
            {
                onFail(call,e);
            }

            /**
             *  请求成功时回调,统一来这里，便于上层操作
             *
             * @param response
             */
            @Override
            public void onResponse(String response)
            {
                onSuccess(response);
            }
        };
    }

    /**
     * post提交数据方法
     *
     * @param wholeUrl   要请求的完整地址
     * @param bodyParams 要提交的参数数据
     */
    public  void onUpdateDataToServer(String wholeUrl, Map<String, String> bodyParams)
    {
        onUpdateDataToServer(wholeUrl,bodyParams,"TAG","post");
    }

    /**
     * get提交数据方法
     *
     * @param wholeUrl   要请求的完整地址
     * @param bodyParams 要提交的参数数据
     */
    public  void onUpdateDataToGetServer(String wholeUrl, Map<String, String> bodyParams)
    {
        onUpdateDataToServer(wholeUrl,bodyParams,"TAG","get");
    }

    /**
     * 根据type选择post或get方式发送请求
     * @param wholeUrl
     * @param bodyParams
     * @param tagId
     * @param type
     */
    private void onUpdateDataToServer(String wholeUrl,Map<String, String> bodyParams,@Nullable String tagId,String type)
    {
        // Only "post" and "get" send anything; any other type falls through the switch, so no
        // request is made and no callback fires.
        switch (type)
        {
            case "post":
                mProControlData.post(wholeUrl, tagId, bodyParams, mCallback);
                break;
            case "get":
                mProControlData.get(wholeUrl, tagId, bodyParams, mCallback);
                break;
        }
    }

    /**
     * 失败
     *
     * @param call
     * @param response
     */
    protected abstract void onFail(Call call, Exception response);

    /**
     * 成功
     *
     * @param response
     */
    protected abstract void onSuccess(String response);
}
