/*
 * Shows where the park is and how to get there. On setup it reads the last park id from the app
 * cache and sends two independent server queries with it: one returns a page address that is
 * loaded into the WebView, the other returns the park gate coordinates. Only the coordinate query
 * shows the progress HUD. The bus, drive and walk buttons open TrafficRouteActivity with route
 * type 1, 2 or 3 plus the gate coordinates. Tapping before the coordinates arrive, or after that
 * query fails, sends 0.0 for both.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * *描述: 乐园位置与到达路线
 */

public class FindFangteActivity extends BaseToolAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.bus)
    LinearLayout bus;
    @BindView(R.id.drive)
    LinearLayout drive;
    @BindView(R.id.walk)
    LinearLayout walk;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.web)
    WebView web;

    /**
     * Replaced in initFragment by the cached id turned into text; sent as the "parkId" parameter
     * of both queries.
     */
    private String parkId = "";

    /**
     * Intent extra key under which onClick stores the route type; the receiver reads the type with
     * this key.
     */
    public static String ROUTE_TYPE = "ROUTE_TYPE";
    /**
     * Set only by a successful getParkPosition response; until then both coordinates keep the
     * default 0.0.
     */
    double gateLatitude;
    double gateLongitude;
    String findMeUrl = "";
    SVProgressHUD svProgressHUD;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_findfangte;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        titleCenter.setText(R.string.find_fangte);
        // The cache default of 0 is concatenated with "", so a cached 12 gives "12" and an empty
        // cache gives "0".
        parkId = ThemeParkApplication.getInstance().getCacheData("last_parkid", 0) + "";
        bus.setOnClickListener(this);
        drive.setOnClickListener(this);
        walk.setOnClickListener(this);
        select.setOnClickListener(this);

        // Must exist before getParkPosition runs, since that method shows the HUD straight away.
        svProgressHUD = new SVProgressHUD(FindFangteActivity.this);

        // Both requests are started back to back and their callbacks may arrive in either order;
        // they write separate fields, so neither depends on the other.
        getWebURL();

        getParkPosition();

    }

    private void getParkPosition() {
        svProgressHUD.showWithStatus(getString(R.string.update_data));
        HashMap<String, String> params = new HashMap<>();
        params.put("parkId", parkId);
        // The response has an outer "success" flag and an inner "result" object whose int "result"
        // is 0 on success; any other value carries a "message" to display.
        mProControlData.request("http://park-api.example/api/services/Assistant/parknavigation/QueryNavigationListForAPP", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                svProgressHUD.dismiss();
                showSnackbarTip(R.string.net_fail);
            }

            @Override
            public void onResponse(String response) {
                // Dismissed before parsing so the HUD closes on every response path, including
                // malformed JSON.
                svProgressHUD.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        JSONObject resultObject = jsonObject.getJSONObject("result");

                        // A non-zero code shows the server message and leaves the coordinates at
                        // their previous values.
                        if (resultObject.getInt("result") != 0) {
                            showSnackbarTip(resultObject.getString("message"));
                        } else {
                            gateLatitude = resultObject.getDouble("gateLatitude");
                            gateLongitude = resultObject.getDouble("gateLongitude");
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

    private void getWebURL() {
        HashMap<String, String> params = new HashMap<>();
        params.put("parkId", parkId);
        mProControlData.request("http://park-api.example/api/services/Assistant/park/QueryRouteInfo", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.net_fail);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        JSONObject resultObject = jsonObject.getJSONObject("result");
                        if (resultObject.getInt("result") != 0) {
                            showSnackbarTip(resultObject.getString("message"));
                        } else {
                            findMeUrl = "http://" + resultObject.getString("findMeUrl");
                            web.loadUrl(findMeUrl);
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

    @Override
    public void onClick(View v) {
        // The three route cases differ only in the type value 1, 2 or 3; each passes the same gate
        // coordinates as the map center.
        switch (v.getId()) {
            case R.id.bus:
                Intent intent = new Intent(this, TrafficRouteActivity.class);
                intent.putExtra(ROUTE_TYPE, 1);
                intent.putExtra("centerLatitude", gateLatitude);
                intent.putExtra("centerLongitude", gateLongitude);
                startActivity(intent);
                break;
            case R.id.drive:
                Intent driveIntent = new Intent(this, TrafficRouteActivity.class);
                driveIntent.putExtra(ROUTE_TYPE, 2);
                driveIntent.putExtra("centerLatitude", gateLatitude);
                driveIntent.putExtra("centerLongitude", gateLongitude);
                startActivity(driveIntent);
                break;
            case R.id.walk:
                Intent walkIntent = new Intent(this, TrafficRouteActivity.class);
                walkIntent.putExtra(ROUTE_TYPE, 3);
                walkIntent.putExtra("centerLatitude", gateLatitude);
                walkIntent.putExtra("centerLongitude", gateLongitude);
                startActivity(walkIntent);
                break;
            // The select view also has this listener but has no case, so clicking it lands here
            // and does nothing.
            default:
                break;
        }
    }
}
