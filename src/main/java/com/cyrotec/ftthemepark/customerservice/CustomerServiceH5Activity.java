/*
 * Shows the online customer service web page inside a CommonWebFragment and exposes a JavaScript
 * bridge through which the page reads the chosen park or asks to change it. A change request
 * records the page's callback name and opens SelectParkPartActivity. The new city and park come
 * back over EventBus, update the cached fields, and are then passed to that callback as park JSON.
 * The activity stays registered on EventBus from initFragment until onDestroy.
 */
package com.cyrotec.ftthemepark.customerservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.selectpark.SelectParkPartActivity;
import com.cyrotec.ftthemepark.selectpark.eventbus.UpdateCityParkBusBean;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.web.CommonWebFragment;
import com.cyrotec.ftthemepark.web.jsbridge.JsBridge;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.regex.Pattern;

public class CustomerServiceH5Activity extends BaseNoToolBarActivity implements CommonWebFragment.BridgeProvider{
    /**
     * Only plain or dotted identifiers pass, so "app.onPark" is accepted while "f(1)" or "a;b" is
     * refused before it is spliced into script.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    private String onlineServiceUrl;
    private String gaodeCode;
    private String cityName;
    private int parkId;
    private String parkName;
    private String jsCallbackName;
    private CommonWebFragment webFragment;


    public static void start(Context context){
        Intent intent = new Intent(context,CustomerServiceH5Activity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        EventBus.getDefault().register(this);
        // Starting values come from the application cache, with empty strings and 0 as defaults
        // when nothing was stored.
        onlineServiceUrl = (String) mApplication.getCacheData("online_service_url","");
        gaodeCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE","");
        cityName =  (String) mApplication.getCacheData("last_cityname","");
        parkName =  (String) mApplication.getCacheData("last_allparkname","");
        parkId =  (Integer) mApplication.getCacheData("last_parkid",0);

        // start() adds no extras, so jsName is null when the activity is launched that way.
        String jsName =  getIntent().getStringExtra("js_name");

        webFragment = CommonWebFragment.newInstance(onlineServiceUrl,jsName);

        ActivityUtils.addFragmentToActivity(mFragmentManager,webFragment,R.id.container, CommonWebFragment.TAG2);

    }


    @Override
    public void onBackPressed ( ) {
        if ( webFragment != null ) {
            // When goBack reports false the activity finishes; with no fragment, the default back
            // handling runs instead.
            if ( !webFragment.goBack() ) {
                super.finish();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public JsBridge getBridge() {
        return new ServiceJsInterface(webFragment,onlineServiceUrl);
    }
    public class ServiceJsInterface extends JsBridge {

        ServiceJsInterface(Fragment fragment,String url) {
            super(fragment,url);
        }
        /**
         * js调用Android更改公园
         * @param callbackJsName
         */
        @JavascriptInterface
        public void changePark(String callbackJsName){
            // Kept for updateCityPark, which runs later when the picker result arrives over
            // EventBus. Bridge methods are not called on the main thread, so the picker is started
            // through runOnUiThread.
            jsCallbackName = callbackJsName;
            activity.runOnUiThread(() -> {
                SelectParkPartActivity.start(CustomerServiceH5Activity.this,
                        gaodeCode,cityName, parkId);
            });
        }
        /**
         * js调用Android获取已选公园信息
         */
        @JavascriptInterface
        public String getSelectedParkInfo(){
            return buildParkInfoJson();
        }



    }

    /**
     * With parkId 12 and parkName "A" this yields {"parkId":12,"parkName":"A"}.
     */
    private String buildParkInfoJson(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parkId",parkId);
        jsonObject.addProperty("parkName",parkName);
        return jsonObject.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCityPark(UpdateCityParkBusBean cityParkBusBean){
        CityParkBean cityParkBean = cityParkBusBean.cityParkBean;
        CityParkBean.ParkListEntity parkListEntity = cityParkBusBean.parkListEntity;

        // Either half of the event may be null; only the non-null half overwrites the cached
        // values.
        if ( cityParkBean != null ) {
            gaodeCode = cityParkBean.getGaodeCode();
            cityName = cityParkBean.getCityName();
        }

        if ( parkListEntity != null ) {
            parkId = parkListEntity.getId();
            parkName = parkListEntity.getParkName();
        }
        // Without a stored, well-formed callback name the fields are still updated, but nothing is
        // sent to the page.
        if ( jsCallbackName == null || !JS_FUNCTION_NAME.matcher(jsCallbackName).matches() ) {
            return;
        }
        String parkInfo = buildParkInfoJson();
        String parkInfoLiteral = new JsonPrimitive(parkInfo).toString().replace("%", "\\u0025");
        webFragment.loadUrl("javascript:"+jsCallbackName+"("+parkInfoLiteral+")");

    }

}
