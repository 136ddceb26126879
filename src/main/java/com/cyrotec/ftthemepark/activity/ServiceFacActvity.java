/*
 * Shows the service-facility list for one park. The park id comes from the launching intent and a
 * ServiceFacFragment is placed in the container. A single request to the rent-list endpoint then
 * fills the fragment through bindUI. A progress HUD covers the request and is dismissed on every
 * callback path.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.ExpandRentBean;
import com.cyrotec.ftthemepark.fragment.ServiceFacFragment;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceFacActvity extends BaseToolAppCompatActivity {

    ServiceFacFragment mFragment;

    /**
     * Sent as the parkId request parameter; if the intent has no such extra it is null and goes
     * into the map as null.
     */
    private String parkId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        parkId = getIntent().getStringExtra("parkId");
        // The fragment is built empty and gets its data later through bindUI, once the response
        // has been parsed.
        mFragment = ServiceFacFragment.newInstance(null,null);
        FragmentTransaction fmTrans = getSupportFragmentManager().beginTransaction();
        fmTrans.replace(R.id.container,mFragment);
        // This commit allows state loss, so running after the activity's state has been saved does
        // not throw.
        fmTrans.commitAllowingStateLoss();
        initToolBar();
        // Runs after the fragment is added, because the response handler calls mFragment.bindUI.
        getSevices();
    }

    private void initToolBar() {
        titleCenter.setText(getIntent().getStringExtra("title"));
    }

    private void getSevices(){
        HashMap<String, String> params = new HashMap<>();
        params.put("parkId", parkId);
        final SVProgressHUD hud = new SVProgressHUD(this);
        // The gradient mask covers the screen while the request runs; both onError and the finally
        // block in onResponse dismiss it.
        hud.showWithStatus(getString(R.string.ft_require), SVProgressHUD.SVProgressHUDMaskType.Gradient);
        mProControlData.request("http://themepark.example/api/services/Assistant/rent/QueryNewRentListForAPP", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showSnackbarTip(R.string.net_fail);
                hud.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.e("onSuccess", response);
                try {
                    JSONObject reponseObj = new JSONObject(response);

                    if(reponseObj.getBoolean("success")){
                        JSONObject resultObj = reponseObj.getJSONObject("result");
                        // Inner result 0 is success; any other value shows the server's message
                        // taken from the same result object.
                        if(resultObj.getInt("result") == 0){
                            List<ExpandRentBean> expandRentBeanList = new ArrayList<>();
                            JSONArray typeList = resultObj.getJSONArray("renttypeList");
                            // Each entry in renttypeList becomes one bean in response order; an
                            // empty array binds an empty list.
                            for (int i = 0; i < typeList.length(); i++) {
                                ExpandRentBean bean = new ExpandRentBean();
                                JSONObject inresultObj = typeList.getJSONObject(i);
                                bean.setItemName(inresultObj.getString("typeName"));
                                bean.setItemUrl("http://" + inresultObj.getString("res1"));
                                bean.setItemId(inresultObj.getString("id"));
                                // picUrl is a server-relative path joined to the site host.
                                bean.setPicUrl("http://themepark.example/" + inresultObj.getString("picUrl"));
                                expandRentBeanList.add(bean);
                            }
                            mFragment.bindUI(expandRentBeanList);
                        } else {
                            showSnackbarTip(reponseObj.getJSONObject("result").getString("message"));
                        }

                    } else {
                        showSnackbarTip(R.string.net_success_false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }finally {
                    // Ensures the HUD goes away on success, server errors and JSON parse failures
                    // alike.
                    hud.dismiss();
                }
            }
        });
    }
}
