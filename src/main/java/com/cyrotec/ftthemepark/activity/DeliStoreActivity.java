/*
 * Shows one dining store. The fragment is attached at once with placeholder arguments, then a POST
 * fetches the store and, when the reply arrives, fills in the title and the fragment. A progress
 * HUD covers the request and is dismissed on every path the callback takes, whether error or
 * response.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.StoreInfoBean;
import com.cyrotec.ftthemepark.fragment.DeliStoreFragment;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one restaurant by the parkId and storeId extras, puts its name in the title and binds it to
 * DeliStoreFragment.
 */
public class DeliStoreActivity extends BaseToolAppCompatActivity {
    DeliStoreFragment mFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The fragment is created empty with (0, 0) and only gets its data later through bindUI.
        mFragment = DeliStoreFragment.newInstance(0, 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, mFragment);
        transaction.commitAllowingStateLoss();
        // Runs after the commit, so mFragment is already set when the reply arrives; a missing
        // extra goes into the params as a null value.
        getStore(getIntent().getStringExtra("parkId"), getIntent().getStringExtra("storeId"));
    }

    private void getStore(String parkId, String storeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parkId", parkId);
        params.put("storeId", storeId);
        final SVProgressHUD hud = new SVProgressHUD(this);
        hud.showWithStatus(getString(R.string.ft_require));
        HttpManager.getInstance().post("http://api.themepark.example/api/services/Assistant/diningstore/QueryDiningDetailForAPP", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showSnackbarTip(R.string.net_fail);
                hud.dismiss();
            }

            @Override
            public void onResponse(String response) {
                // The reply is parsed twice: once as a JSONObject to check the two status flags,
                // then through GsonHelper into StoreInfoBean. For example, success true with
                // result.result 0 binds the store, result.result 2 shows result.message, and
                // success false shows the generic tip.
                try {
                    JSONObject json = new JSONObject(response);
                    if (!json.getBoolean("success")) {
                        showSnackbarTip(R.string.net_success_false);
                    } else if (json.getJSONObject("result").getInt("result") != 0) {
                        showSnackbarTip(json.getJSONObject("result").getString("message"));
                    } else {
                        StoreInfoBean bean = new GsonHelper().fromJson(response, StoreInfoBean.class);
                        titleCenter.setText(bean.getResult().getDiningName());
                        mFragment.bindUI(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                } finally {
                    hud.dismiss();
                }
            }
        });
    }
}
