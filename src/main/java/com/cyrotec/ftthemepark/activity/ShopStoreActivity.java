/*
 * Shows one shop's details. It installs ShopStoreFragment with the park id, then POSTs the park
 * and store ids while a progress HUD is visible. An accepted reply is parsed into ShopStoreBean,
 * whose shop name becomes the toolbar title before the fragment binds the bean. A network failure
 * or malformed JSON closes the screen, while a refused reply only shows a tip.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.ShopStoreBean;
import com.cyrotec.ftthemepark.fragment.ShopStoreFragment;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopStoreActivity extends BaseToolAppCompatActivity {
    ShopStoreFragment mFragment;
    private String parkId;
    private String storeId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        parkId = getIntent().getStringExtra("parkId");
        storeId = getIntent().getStringExtra("storeId");
        // storeId is not given to the fragment; it gets its data only through bindUI once the
        // reply arrives.
        mFragment = ShopStoreFragment.newInstance(parkId,null);
        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,mFragment);
        transaction.commitAllowingStateLoss();
        getStore();
    }

    /**
     * 获取店铺信息
     */
    private void getStore()
    {
        HashMap<String,String> params = new HashMap<>();
        params.put("parkId",parkId);
        params.put("storeId",storeId);
        // Final so both callbacks can dismiss it; the HUD stays up until one of them runs.
        final SVProgressHUD mSVProgressHUD = new SVProgressHUD(this);
        mSVProgressHUD.showWithStatus(getString(R.string.ft_require));
        HttpManager.getInstance().post("http://api.themepark.example/api/services/Assistant/shopstore/QueryShopDetailForAPP",params,new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showSnackbarTip(R.string.net_fail);
                finish();
                // finish() only schedules teardown, so the HUD is still dismissed after it.
                mSVProgressHUD.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.e("onSuccess", response);
                try {
                    JSONObject json= new JSONObject(response);
                    //判断状态是否为true
                    boolean parseBoolean = json.getBoolean("success");
                    if (parseBoolean){
                        JSONObject object = json.getJSONObject("result");
                        if(object.getInt("result")!=0)
                        {
                            showSnackbarTip(json.getJSONObject("result").getString("message"));
                            // Returning here still passes through finally, so the HUD is dismissed
                            // on every path through onResponse.
                            return;
                        }
                        // Gson parses the whole raw reply, and getResult().getShopName() supplies
                        // the title.
                        ShopStoreBean bean = new GsonHelper().fromJson(response,ShopStoreBean.class);
                        titleCenter.setText(bean.getResult().getShopName());
                        mFragment.bindUI(bean);
                    }
                    else
                    {
                        showSnackbarTip(R.string.net_success_false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the detail screen, bad JSON is reported as a network failure and
                    // closes the shop screen.
                    showSnackbarTip(R.string.net_fail);
                    finish();
                }
                finally {
                    mSVProgressHUD.dismiss();
                }
            }
        });

    }
}
