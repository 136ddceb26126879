/*
 * Handles the server's reply to either login request sent by BackService. It parses the JSON into
 * a LoginBean. When the call succeeds with result 0, it caches the user name, phone, icon and
 * token. When the result is -1 or -2, it clears the cache. A transport error is ignored.
 */
package com.cyrotec.ftthemepark.service;

import com.cyrotec.ftthemepark.bean.gson.LoginBean;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

class LoginCallback extends StringCallback {
     final BackService backService;

     LoginCallback(BackService backService) {
        this.backService = backService;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(Object response) {

        handleLoginResponse((String)response);
    }

    public void handleLoginResponse(String response) {
        GsonHelper gsonHelper=new GsonHelper();

        LoginBean bean= gsonHelper.fromJson(response,LoginBean.class);
        // A reply that does not parse, or that reports no success, leaves the cache as it is; any
        // result code other than 0, -1 or -2 also changes nothing.
        if(bean !=null) {
            if (bean.isSuccess()) {
                if (bean.getResult().getResult() == 0) {   //正常登陆
                    backService.application.saveCacheData("user_name", bean.getResult().getCustInfo().getCustName());
                    backService.application.saveCacheData("login_phone", bean.getResult().getCustInfo().getPhone());
                    backService.application.saveCacheData("login_img", bean.getResult().getCustInfo().getCustIcon());
                    backService.application.saveCacheData("login_token", bean.getResult().getToken());
                } else if (bean.getResult().getResult() == -2 || bean.getResult().getResult() == -1) {
                    backService.application.cleanCache();
                }
            }
        }

    }
}
