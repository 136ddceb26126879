/*
 * Sends the validation-code request over HTTP and hands the raw reply back to the view. The
 * constructor registers the presenter with the view. The onSuccess and onFail callbacks from
 * HttpTaskDelegate forward results only while the view reports itself active.
 */
package com.cyrotec.ftthemepark.forget;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class ForgetPresenter extends HttpTaskDelegate implements ForgetContract.Presenter {

    private ForgetContract.View view;

    public ForgetPresenter(@NonNull ForgetContract.View view) {
        // The view is null-checked before setPresenter, so the view and presenter always hold each
        // other once this constructor returns.
        this.view = Preconditions.requireNonNull(view);

        this.view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String result) {
        if (view.isActive()){
            view.loadSuccess(result);
        }
    }

    @Override
    protected void onFail(Call call, Exception e) {
        if (view.isActive()){
            view.loadFail(call,e);
        }
    }

    @Override
    public void sendValidCode(String phoneNumber) {
        HashMap<String,String> param=new HashMap<>();
        param.put("phoneNumber", phoneNumber);
        param.put("flag", "2");
        // The reply comes back asynchronously through onSuccess or onFail, not as a return value.
        onUpdateDataToGetServer("http://themepark.example/api/services/Assistant/customer/SendMessage", param);
    }
}
