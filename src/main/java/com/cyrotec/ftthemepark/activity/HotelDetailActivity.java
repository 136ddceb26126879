/*
 * Shows one hotel's details. initFragment reads the hotel id from the launching Intent, puts a
 * HotelDetailFragment in the container, then requests that hotel's info by id. The JSON reply is
 * checked for "success" and a result code before Gson parses it. The hotel name goes to the
 * centered toolbar title and the parsed bean goes to the fragment through bindData, so the
 * fragment has to be created before the reply can arrive.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.HotelDetailBean;
import com.cyrotec.ftthemepark.fragment.HotelDetailFragment;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class HotelDetailActivity extends BaseToolAppCompatActivity {

    /**
     * Intent extra key under which the caller passes the hotel id as a String; initFragment reads
     * it with getStringExtra.
     */
    public static final String HOTELID             = "hotelId";
    private String hotelId;
    HotelDetailFragment mFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent mIntent = getIntent();
        hotelId = mIntent.getStringExtra(HOTELID);
        // The fragment is created without arguments; its content comes only from bindData once the
        // network reply has been parsed.
        mFragment = HotelDetailFragment.newInstance(null,null);
        FragmentManager mFragmentMgr = getSupportFragmentManager();
        FragmentTransaction mFragmentTrans = mFragmentMgr.beginTransaction();
        // Replaces whatever is in the container of activity_base, so only this fragment is shown
        // there.
        mFragmentTrans.replace(R.id.container, mFragment);
        mFragmentTrans.commitAllowingStateLoss();
        // Called after mFragment is assigned, so the onResponse callback can always reach the
        // fragment through bindData.
        loadData(hotelId);
    }

    private void loadData(String pHotelId) {
        Map<String,String> mMap = new HashMap<>();
        mMap.put("hotelId",pHotelId);

        mProControlData.request("http://api.themepark.example/api/services/Assistant/hotel/QueryHotelInfoById",
                mMap,
                new StringCallback() {
            @Override
            public void onError(Call pCall, Exception pE) {
                // Only transport failures reach here; server-side failures arrive through
                // onResponse and its "success" and "result" checks.
                showSnackbarTip(R.string.net_fail);
            }

            @Override
            public void onResponse(String pResponse) {
                // "success" false shows a generic tip. A "result" of 0 means the hotel data is
                // present; any other value shows the server's "message". A missing key throws
                // JSONException, which is printed and shows a tip.
                try {
                    JSONObject jsonObject = new JSONObject(pResponse);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        JSONObject result_json = jsonObject.getJSONObject("result");
                        int result = result_json.getInt("result");
                        if (result==0){
                            // Gson parses the whole response string, not just the "result" object,
                            // so HotelDetailBean mirrors the full envelope and getResult() reaches
                            // the hotel fields.
                            HotelDetailBean hotelDetailBean = new GsonHelper().fromJson(pResponse, HotelDetailBean.class);
                            titleCenter.setText(hotelDetailBean.getResult().getHotelName());
                            mFragment.bindData(hotelDetailBean);
                        } else {
                            showSnackbarTip(result_json.getString("message"));
                        }
                    } else {
                        showSnackbarTip(R.string.net_success_false);
                    }
                } catch (JSONException pE) {
                    pE.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }
            }
        });
    }

}
