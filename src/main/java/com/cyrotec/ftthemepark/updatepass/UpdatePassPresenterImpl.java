/*
 * A presenter that sends the password change as four named parameters through HttpTaskDelegate. It
 * passes the reply back to the view only while that view is still active. The constructor
 * registers the presenter on the view, so creating it is enough to connect the two.
 */
package com.cyrotec.ftthemepark.updatepass;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class UpdatePassPresenterImpl extends HttpTaskDelegate implements UpdatePassContract.UpdatePassPresenter {

    private UpdatePassContract.UpdatePassView view;

    public UpdatePassPresenterImpl(@NonNull UpdatePassContract.UpdatePassView view) {
        this.view = Preconditions.requireNonNull(view);
        this.view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String response) {
        // Skips a fragment that has already left its activity.
        if (view.isActive()){
            view.loadSuccess(response);
        }
    }

    @Override
    protected void onFail(Call call, Exception e) {
        if (view.isActive()){
            view.loadFail(call,e);
        }
    }

    @Override
    public void updatePass(String custId, String newPwd, String operIp, String deviceID) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put(UpdatePassContract.KEY_CUST_ID,custId);
        paramsMap.put(UpdatePassContract.KEY_NEW_PWD,newPwd);
        paramsMap.put(UpdatePassContract.KEY_OPER_IP,operIp);
        paramsMap.put(UpdatePassContract.KEY_DEVICE_ID,deviceID);
        // The reply to this request comes back through onSuccess or onFail above.
        onUpdateDataToGetServer("https://api.service.example/api/services/Assistant/customer/RetrievePwd",paramsMap);
    }
}
