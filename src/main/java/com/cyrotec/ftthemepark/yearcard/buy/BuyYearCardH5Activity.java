/*
 * Hosts the year-card purchase web page. It first rebuilds a YearCardInfoBean from the cached
 * city/park JSON on the io scheduler, and only then adds a CommonWebFragment for the URL passed in
 * the intent. The page changes city through the bridge: changeCity saves a JavaScript callback
 * name and opens SelectCityActivity. onActivityResult then rewrites yearCardInfo from the chosen
 * city and hands it back to that callback as an escaped JSON string. yearCardInfo is shared state
 * between the loader, the bridge and the result handler. getCityParkInfo therefore always returns
 * the latest selection.
 */
package com.cyrotec.ftthemepark.yearcard.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.JavascriptInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.web.CommonWebFragment;
import com.cyrotec.ftthemepark.web.jsbridge.JsBridge;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyYearCardH5Activity extends BaseNoToolBarActivity
                        implements CommonWebFragment.BridgeProvider {

    /**
     * Intent extra key written by start and read in onData.
     */
    public static String yearCardUrlKey = "yearCardUrl";

    /**
     * Same identifier-path check as the attach-card fragment: a dotted JavaScript name with no
     * other characters.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    private String url;
    private CommonWebFragment webFragment;
    private YearCardInfoBean yearCardInfo;
    /**
     * Set by changeCity from the bridge thread; it stays null until the page calls changeCity.
     */
    private String jsCallback;
    private Subscription subscription;

    /**
     * Builds yearCardInfo from the cache, then creates the web fragment. The subscription is kept
     * so onDestroy can cancel it.
     */
    private void loadYearCardInfo(){
        subscription = Observable.create((Subscriber<? super YearCardInfoBean> subscriber) -> {
            // The same cached JSON is parsed twice: once as CityParkBean, to read park type names,
            // and once as YearCardInfoBean.
            String all = (String)mApplication.getCacheData("last_city_all","");
            CityParkBean cityParkBean = JsonUtils.fromJson2(all, CityParkBean.class);
            yearCardInfo = JsonUtils.fromJson2(all, YearCardInfoBean.class);
            // The selected park id comes from the cached "last_parkid"; if nothing is cached it
            // becomes the string "0".
            yearCardInfo.setCheckParkId(""+mApplication.getCacheData("last_parkid", 0));
            // Copies each park's assigned type name index by index. This relies on both park lists
            // coming from the same JSON and so lining up.
            for (int i = 0; i < cityParkBean.getParkList().size(); i++){
                yearCardInfo.getParkList().get(i).setAssignedParkTypeTypeName(
                        cityParkBean.getParkList().get(i).getAssignedParkTypeTypeName());
            }
            subscriber.onNext(yearCardInfo);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<YearCardInfoBean>(){

            @Override
            public void onData(YearCardInfoBean data) {


                url = getIntent().getStringExtra(yearCardUrlKey);
                // start never sets "js_name", so this is null when the activity is launched
                // through start.
                String jsName = getIntent().getStringExtra("js_name");
                webFragment = CommonWebFragment.newInstance(url, jsName);
                ActivityUtils.addFragmentToActivity(mFragmentManager, webFragment, R.id.container, CommonWebFragment.TAG2);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                finish();
            }
        });

    }

    public static void start(Context context, String url){
        Intent intent = new Intent(context, BuyYearCardH5Activity.class);
        intent.putExtra(yearCardUrlKey, url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTransparentStatusBar(this);
        // The web fragment is only added once the cache load delivers its data.
        loadYearCardInfo();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns when there is no result intent. requestCode and resultCode are not checked.
        if(data == null)
            return;
        CityParkBean cityParkBean = data.getParcelableExtra("cityentity");
        // The first park of the chosen city becomes the selected park, so the list needs at least
        // one entry.
        yearCardInfo.setCheckParkId(""+cityParkBean.getParkList().get(0).getId());
        yearCardInfo.setCityName(cityParkBean.getCityName());
        yearCardInfo.setGaodeCode(cityParkBean.getGaodeCode());
        // Replaces the park list with one built from the chosen city, copying type name, id and
        // park name for each park.
        List<YearCardInfoBean.ParkListEntity> list = new ArrayList<>();
        for (int i = 0; i < cityParkBean.getParkList().size(); i++){
            YearCardInfoBean.ParkListEntity parkListEntity = new YearCardInfoBean.ParkListEntity();
            parkListEntity.setAssignedParkTypeTypeName(cityParkBean.getParkList().get(i).getAssignedParkTypeTypeName());
            parkListEntity.setId(cityParkBean.getParkList().get(i).getId());
            parkListEntity.setParkName(cityParkBean.getParkList().get(i).getParkName());
            list.add(parkListEntity);
        }
        yearCardInfo.setParkList(list);
        String parkInfo = JsonUtils.toJson2(yearCardInfo);
        // Escapes the JSON so it fits inside a double-quoted JavaScript string. Backslashes go
        // first so the escapes added later are not doubled. For example, {"a":"b"} becomes
        // {\"a\":\"b\"}. U+2028 and U+2029 are escaped because they end a line inside older
        // JavaScript string literals.
        parkInfo = parkInfo.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        // When no valid callback was saved, the method stops here, but yearCardInfo has already
        // been updated.
        if(!isJsFunctionName(jsCallback))
            return;
        // With the callback "onCity" this loads javascript:onCity("{\"cityName\":...}"), and the
        // page receives the JSON as one string argument.
        webFragment.loadUrl("javascript:" + jsCallback + "(\"" + parkInfo + "\")");
    }

    @Override
    public JsBridge getBridge() {
        // Each call creates a new bridge tied to the current webFragment and url fields.
        return new BuyYearCardJsBridge(webFragment, url);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web page history and finishes the activity only when there is
        // nothing to go back to. Before the fragment exists, default back handling applies.
        if(null != webFragment){
            if(!webFragment.goBack()){
                finish();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the cache load if it is still running when the activity is destroyed.
        if(subscription!=null){
            subscription.unsubscribe();
        }
    }

    public class BuyYearCardJsBridge extends JsBridge {

        BuyYearCardJsBridge(Fragment fragment, String url) {
            super(fragment, url);
        }

        /**
         * 切换城市
         */
        @JavascriptInterface
        public void changeCity(String cityName , String callbackName){
            // The callback is saved before the city picker opens, so onActivityResult can use it.
            // Request code 1 is passed to the picker.
            jsCallback = callbackName;
            runOnUiThread(() -> {
                SelectCityActivity.start(BuyYearCardH5Activity.this, 1, yearCardInfo.getGaodeCode());
            });
        }


        /**
         * 返回相关信息给页面
         */
        @JavascriptInterface
        public String getCityParkInfo(){
            // Serializes the shared yearCardInfo, including any city chosen earlier.
            return JsonUtils.toJson2(yearCardInfo);
        }


        /**
         * 去选购年卡订单
         * @param orderJson
         */
        @JavascriptInterface
        public void goYearCardOrderPage(String orderJson){
            // Bridge calls arrive off the main thread, so the order screen is started through
            // runOnUiThread.
            runOnUiThread(() -> {
                Intent intent = new Intent(BuyYearCardH5Activity.this, SubmitYearCardActivity.class);
                intent.putExtra(SubmitYearCardActivity.orderJsonKey, orderJson);
                BuyYearCardH5Activity.this.startActivity(intent);
            });
        }

    }	


}
