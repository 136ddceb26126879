/*
 * Hosts a WonderfulActiveFragment and feeds it the activity list of one park. initFragment places
 * the fragment in the container, sets the toolbar title from the title extra and calls getActivis.
 * getActivis posts the park id to the activities service behind a progress HUD. A successful reply
 * is parsed into one map per actList entry and passed to the fragment's bindUI; every other
 * outcome shows a snackbar tip and leaves the fragment without data.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.fragment.WonderfulActiveFragment;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 精彩活动页面
 */
public class WonderfulActiveActvity extends BaseToolAppCompatActivity {

    private String parkId;
    WonderfulActiveFragment mFragment;
     /**
      * Field names copied from each actList entry into the maps given to the fragment.
      */
     String[] keys = new String[]{"parkId", "assignedParkParkName", "actName", "actUrl", "actIntro", "openTime", "closeTime", "picUrl", "id"};


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Created before the request is sent, because onResponse hands its list to this same
        // instance.
        mFragment = WonderfulActiveFragment.newInstance(null, null);
        parkId = getIntent().getStringExtra("parkId");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, mFragment);
        // The transaction is committed even if the activity state has already been saved, in which
        // case the change can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
        initToolBar();
        getActivis();
    }

    private void initToolBar() {
        titleCenter.setText(getIntent().getStringExtra("title"));
    }

    private void getActivis() {
        HashMap<String, String> entityMaps = new HashMap<>();
        entityMaps.put("parkId", parkId);
        final SVProgressHUD hud = new SVProgressHUD(this);
        hud.showWithStatus(getString(R.string.ft_require), SVProgressHUD.SVProgressHUDMaskType.Gradient);
        // The request body carries only parkId, read from the Intent just above; it is null when
        // the extra is missing.
        mProControlData.requestData("http://park.example/api/services/Assistant/excitingActivities/QueryActivitiesList",
                entityMaps, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        WonderfulActiveActvity.this.showSnackbarTip(R.string.net_fail);
                        // The HUD is dismissed here and in the finally block below, so it closes
                        // on every outcome.
                        hud.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("onSuccess", response);
                        // Outcomes: "success" false shows a fixed tip. A nested "result" other
                        // than 0 shows the server's "message". A JSONException is printed and
                        // shows a fixed tip.
                        try {
                            JSONObject jb = new JSONObject(response);
                            if (jb.getBoolean("success")) {
                                JSONObject jb1 = jb.getJSONObject("result");
                                if (jb1.getInt("result") == 0) {
                                    // Each map holds the listed keys for one entry; an empty
                                    // actList gives an empty list, which is still passed to
                                    // bindUI.
                                    ArrayList<HashMap<String, String>> list = JsonListParser.parseList(jb.getJSONObject("result").getJSONArray("actList"), keys);
                                    mFragment.bindUI(list);
                                } else
                                    showSnackbarTip(jb.getJSONObject("result").getString("message"));
                            } else
                                showSnackbarTip(R.string.net_success_false);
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
