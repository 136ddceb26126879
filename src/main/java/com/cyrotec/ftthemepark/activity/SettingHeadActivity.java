/*
 * Avatar picker: it loads the available icons into a SettingHeadFragment, and the toolbar's save
 * button sends the chosen icon to the server. The save button is disabled while a save is being
 * checked or sent; every failing path enables it again, and success caches the new icon, posts a
 * PersonEvent and closes the screen. The selection itself comes from the fragment through
 * getIconUrl, and the user id, token and current icon come from the application cache.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.event.PersonEvent;
import com.cyrotec.ftthemepark.fragment.SettingHeadFragment;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingHeadActivity extends BaseToolAppCompatActivity {

    SettingHeadFragment mFragment;
    /**
     * Holds the parsed icon entries; the response handler replaces it with a new list from the
     * parser and hands that list to the fragment.
     */
    List<HashMap<String, String>> mList;

    Context mContext;

    private String iconUrl;

    private int picIndex = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mFragment = SettingHeadFragment.newInstance();
        mContext = this;
        mList = new ArrayList<>();
        FragmentTransaction fmTrans = getSupportFragmentManager().beginTransaction();
        fmTrans.replace(R.id.container,mFragment);
        fmTrans.commitAllowingStateLoss();

        titleCenter.setText("头像");
        titleRight.setText("保存");
        titleRight.setVisibility(View.VISIBLE);

        loadData();
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        mProControlData.request("http://themepark.example/api/services/Assistant/pictures/QueryIocnList", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed icon-list request closes the screen, since there is nothing to choose
                // from.
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.net_fail);
                finish();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject obj = new JSONObject(response);

                    if (obj.getBoolean("success")) {
                        JSONObject resultObj = obj.getJSONObject("result");
                        if (resultObj.getInt("result") == 0) {
                            mList.clear();

                            JSONArray array = resultObj.getJSONArray("iconList");
                            // Each icon becomes a map keyed by "picUrl" and "id", as passed to the
                            // parser.
                            mList = JsonListParser.parseList(array, new String[]{"picUrl","id"});

                            mFragment.bindRecycerView(mList);

                        } else {
                            showSnackbarTip(resultObj.getString("message"));
                        }

                    } else {
                        showSnackbarTip(R.string.net_success_false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }
            }
        });
    }

    @OnClick(R.id.tv_right)
    void clickRight(){
        // Disabling first stops repeated taps from sending duplicate save requests while checks or
        // the request are pending.
        titleRight.setEnabled(false);
        iconUrl = mFragment.getIconUrl();
        if (TextUtils.isEmpty(iconUrl)){
            showSnackbarTip("请选择头像...");
            titleRight.setEnabled(true);
        }else {
            // The cached current avatar defaults to "0" when none is stored; picking the same URL
            // as the cached one is rejected.
            String nowImg = (String) mFTThemeParkApplication.getCacheData("login_img","0");
            if (iconUrl != null && iconUrl.equals(nowImg)){
                showSnackbarTip("不能选择当前头像...");
                titleRight.setEnabled(true);
            }else{
                String custID = (String) mFTThemeParkApplication.getCacheData("login_id", "");
                String token = (String)mFTThemeParkApplication.getCacheData("login_token","");
                // An empty cached login id means no user is logged in, so no request is sent.
                if(!TextUtils.isEmpty(custID)){
                    modifyHead(custID,iconUrl,token);
                }else{
                    showSnackbarTip(R.string.no_login);
                    titleRight.setEnabled(true);
                }
            }

        }
    }

    /**
     * Subscribers to PersonEvent can refresh their profile display; the screen closes after
     * posting.
     */
    final void updatePersonInfo(){
        // 通知个人信息已更新
        PersonEvent recommendFragmentEvent = new PersonEvent();
        EventBus.getDefault().post(recommendFragmentEvent);
        finish();
    }

    private void modifyHead(String custId,final String iconUrl,String token){
        HashMap<String, String> params = new HashMap<>();
        params.put("custId", custId);
        params.put("iconUrl", iconUrl);
        // The device's network IP is sent along with the id, icon and token.
        params.put("operIP",mFTThemeParkApplication.getNetWorkIp());
        params.put("token",token);

        mProControlData.request("https://themepark.example/api/services/Assistant/customer/ModifyIcon", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showSnackbarTip(R.string.net_fail);
                // A network failure closes the screen, so the disabled save button does not need
                // to be enabled again.
                finish();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    if (obj.getBoolean("success")) {
                        JSONObject resultObj = obj.getJSONObject("result");
                        if (resultObj.getInt("result") == 0) {
                            // Caching the new URL means a later save of the same icon is caught by
                            // the same-avatar check in clickRight.
                            mFTThemeParkApplication.saveCacheData("login_img",iconUrl);
                            updatePersonInfo();

                        } else if(resultObj.getInt("result") == -2){
                            titleRight.setEnabled(true);
                            showSnackbatTipAction(R.string.no_login,R.string.login_go_str,new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            });
                        }else{
                            showSnackbarTip(resultObj.getString("message"));
                            titleRight.setEnabled(true);
                        }

                    } else {
                        showSnackbarTip(R.string.net_success_false);
                        titleRight.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                    titleRight.setEnabled(true);
                }

            }
        });
    }
}
