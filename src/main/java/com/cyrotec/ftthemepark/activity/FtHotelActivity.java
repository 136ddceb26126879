/*
 * Lists the park's hotels. It puts FtHotelFragment into the base layout's container and fills it
 * from a server query keyed by the "cityCode" intent extra. The hotel array in the reply is turned
 * into maps holding the four fields in keys and passed to the fragment's bindData. The fragment's
 * onEnd runs after every reply that arrives, but not on a network error. A tapped hotel's "id"
 * value is passed to HotelDetailActivity as "hotelId".
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.fragment.FtHotelFragment;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * *描述: 酒店列表
 */

public class FtHotelActivity extends BaseToolAppCompatActivity implements OnErrorListener, FtHotelFragment.HotelItemClick{

    FtHotelFragment mFragment;


    private String gaodeCode;
    /**
     * Fields copied from each hotel object by JsonListParser; "id" is read back in setClick.
     */
    String[] keys = new String[]{"hotelName", "hotelAddr", "hotelPic", "id"};


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        titleCenter.setText("乐园酒店");
        gaodeCode = getIntent().getStringExtra("cityCode");
        // Created and committed before the request starts, so mFragment is set when the callback
        // uses it.
        mFragment = FtHotelFragment.newInstance(null, null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, mFragment);
        // Allows the commit even after the activity state has been saved, at the cost of losing it
        // if the state is later restored.
        transaction.commitAllowingStateLoss();
        loadData(gaodeCode);
    }

    private void loadData(String gaodeCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gaodeCode", gaodeCode);
        mProControlData.request("http://park-api.example/api/services/Assistant/hotel/QueryHotelListByGaodeCode", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.net_fail);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        JSONObject result = object.getJSONObject("result");
                        if (result.getInt("result") != 0) {
                            showSnackbarTip(result.getString("message"));
                        } else {
                            JSONArray array = result.getJSONArray("list");
                            // Each JSON object in "list" becomes one map with the four keys.
                            ArrayList<HashMap<String, String>> list = JsonListParser.parse(array, keys);
                            mFragment.bindData(list);
                        }
                    } else {
                        showSnackbarTip(R.string.net_success_false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                } finally {
                    // Runs after a success, a non-zero code or a parse failure. A network failure
                    // goes through onError above, so onEnd is not called then.
                    mFragment.onEnd();
                }
            }
        });
    }

    /**
     * Errors reported through this listener are ignored.
     */
    @Override
    public void onError(String message) {
    }

    @Override
    public void setClick(HashMap<String, String> map, int position) {
        Intent intent = new Intent(this, HotelDetailActivity.class);
        // The value comes from the map built with keys; if the reply had no "id" field, null is
        // passed on.
        intent.putExtra("hotelId",map.get("id"));
        startActivity(intent);
    }
}
