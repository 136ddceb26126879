/*
 * Builds parameter maps from the contract keys, sends them through the base HTTP delegate, and
 * passes replies back to the register view. The constructor links itself into the view through
 * setPresenter, so creating this object is the only wiring the activity needs. The view gets
 * results only while isActive reports true.
 */
package com.cyrotec.ftthemepark.register;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class RegisterPresenterImpl extends HttpTaskDelegate
        implements RegisterContract.RegisterPresenter{

    private RegisterContract.RegisterView view;

    public RegisterPresenterImpl(@NonNull RegisterContract.RegisterView registerView) {
        // Throws on a null view before calling setPresenter on it.
        this.view = Preconditions.requireNonNull(registerView);
        registerView.setPresenter(this);
    }

    @Override
    protected void onSuccess(String resultBean) {
        if (view.isActive()) {
            view.loadSuccess(resultBean);
        }
    }

    @Override
    protected void onFail(Call call, Exception e) {
        if (view.isActive()) {
            view.loadFail(call, e);
        }
    }

    @Override
    public void requestRegister(String telPhoneNumber, String password, String netWorkIp, String uniqueCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put(RegisterContract.KEY_PHONE_NUMBER, telPhoneNumber);
        params.put(RegisterContract.KEY_PASSWORD, password);
        params.put(RegisterContract.KEY_OPER_IP, netWorkIp);
        params.put(RegisterContract.KEY_DEVICE_ID, uniqueCode);

        // This endpoint string is the same one RegisterFragment compares in loadSuccess. The two
        // must stay identical, or register replies are not handled.
        onUpdateDataToGetServer("https://api.service.example/api/services/Assistant/customer/RegisterCust",
                params);
    }

    @Override
    public void requestValidCode(String telPhoneNumber) {
        HashMap<String, String> params = new HashMap<>();
        params.put(RegisterContract.KEY_PHONE_NUMBER, telPhoneNumber);
        params.put(RegisterContract.KEY_FLAG, "1");
        // Like the register request, this uses the literal that RegisterFragment checks to route
        // the reply to handleValidResult.
        onUpdateDataToGetServer("http://api.service.example/api/services/Assistant/customer/SendMessage",
                params);
    }
}
