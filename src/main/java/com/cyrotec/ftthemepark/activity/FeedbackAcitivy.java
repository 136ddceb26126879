/*
 * Collects feedback text through FeedBackFragment and posts it to a remote service. The fragment
 * reports clicks through clickView with the view id and the entered text. Only the confirm button
 * acts. It needs a cached login id other than "0" and non-empty text, and then sub sends the id,
 * the text and the cached token. The reply may prompt for login, show the server's message, or
 * thank the user and close the screen.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.fragment.FeedBackFragment;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAcitivy extends BaseToolAppCompatActivity implements FeedBackFragment.FeedBack
{
    FeedBackFragment mFragment;
    /**
     * Points at this activity, so the anonymous listeners below can start activities and show
     * toasts.
     */
    Context mContext;
    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        titleCenter.setText("意见反馈");
        mContext = this;
        // The fragment is created with null for both arguments.
        mFragment = FeedBackFragment.newInstance(null,null);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, mFragment );
        ft.commitAllowingStateLoss();
    }

    @Override
    public void clickView(int id,String content)
    {
        switch(id)
        {
            case R.id.tv_confirm:
                // The default "0" stands for "no user id cached": the login screen opens, a tip is
                // shown and nothing is sent.
                if ((mFTThemeParkApplication.getCacheData("login_id","0").equals("0")))
                {
                    startActivity(new Intent(mContext,LoginActivity.class));
                     Toast.makeText(mContext,getString(R.string.login_tip),Toast.LENGTH_SHORT).show();
                     return;
                }
                // TextUtils.isEmpty treats both null and "" as empty.
                if(TextUtils.isEmpty(content))
                {
                    Toast.makeText(mContext,"内容不能为空...",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The casts assume the cached values are Strings; any other type would throw
                // ClassCastException here.
                sub((String) mFTThemeParkApplication.getCacheData("login_id","0"),content, (String) mFTThemeParkApplication.getCacheData("login_token","0"));
                break;
        }
    }

    private void sub(String userid,String content,String login_token)
    {
        // The feedback text is sent under the key "context", next to the user id and the token.
        Map<String,String> params = new HashMap<>();
        params.put("custId",userid);
        params.put("context",content);
        params.put("token",login_token);
        // The HUD belongs to the base activity and is dismissed in onError and in the finally
        // block.
        svProgressHUD.showWithStatus("正在提交");
        mProControlData.request("https://api.themepark.example/api/services/Assistant/feedBack/InsertFeedBack", params, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e)
            {
                LogUtils.debug(e.toString());
                // On a network failure the screen stays open, so the text can be sent again.
                showSnackbarTip(R.string.net_fail);
                svProgressHUD.dismiss();
            }

            @Override
            public void onResponse(String response)
            {
                LogUtils.debug(response);
                try
                {
                    JSONObject json = new JSONObject(response);
                    if(json.getBoolean("success"))
                    {
                        JSONObject result = json.getJSONObject("result");
                        if(result.getInt("result")!=0)
                        {
                            // A -2 inner code means the service rejected the login, so the
                            // snackbar offers an action that opens the login screen; other nonzero
                            // codes show the server's message.
                            if(result.getInt("result") == -2){
                                showSnackbatTipAction(R.string.no_login, R.string.login_go_str, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext,LoginActivity.class));
                                    }
                                });
                                return;
                            }
                            showSnackbarTip(result.getString("message"));
                            return;
                        }
                        // Only a zero inner code counts as success and closes the screen.
                        showToastTip("感谢您的宝贵意见");
                        finish();
                    }else{
                        showSnackbarTip(R.string.net_success_false);
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }finally{
                    // Runs on every response path, including the early returns above.
                    svProgressHUD.dismiss();
                }
            }
        });
    }
}
