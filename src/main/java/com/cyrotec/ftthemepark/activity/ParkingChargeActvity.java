/*
 * Shows a park's parking-fee page in a WebView. The park id arrives as a String intent extra.
 * initToolBar sets the title, shows a progress HUD and calls loadData, which posts the id to the
 * server and, on a valid reply, loads the page address the server returns. The HUD is dismissed on
 * every path: error reply, JSON failure or network error. On success it is dismissed only once the
 * page has finished loading.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 停车收费
 */
public class ParkingChargeActvity extends BaseToolAppCompatActivity {

    @BindView(R.id.webview)
    WebView webView;
    private String parkId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ftblog;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        initToolBar();
    }

    private void initToolBar() {
        titleCenter.setText("停车收费");
        // The id is read as a String extra and sent unchanged as the parkId form field. A missing
        // extra gives null.
        parkId = getIntent().getStringExtra("parkId");
        svProgressHUD.showWithStatus(getString(R.string.ft_require), SVProgressHUD.SVProgressHUDMaskType.Gradient);
        loadData();
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("parkId",parkId);
        mProControlData.post("http://themepark.example/api/services/Assistant/park/QueryRouteInfo", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                showToastTip(R.string.net_fail);
                svProgressHUD.dismiss();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        int result = jsonObject1.getInt("result");
                        // A result of 0 means the server sent parkingFileUrl, and any other value
                        // shows the server's message as a toast.
                        if (result==0){
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            // Dismissing in onPageFinished keeps the HUD on screen until the page
                            // has loaded, not just until the request ends.
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    svProgressHUD.dismiss();
                                    super.onPageFinished(view, url);
                                }

                            });
                            webView.loadUrl("http://" +jsonObject1.getString("parkingFileUrl"));

                        }else {
                            svProgressHUD.dismiss();
                            showToastTip(jsonObject1.getString("message"));
                        }
                    } else {
                        svProgressHUD.dismiss();
                        showToastTip(R.string.net_success_false);
                    }
                } catch (JSONException exception) {
                    // A malformed reply gets the same toast as a reply with success false.
                    exception.printStackTrace();
                    svProgressHUD.dismiss();
                    showToastTip(R.string.net_success_false);
                }

            }
        });
    }

}
