/*
 * Shows a full-window picker where the user chooses a city and park, then returns the choice to
 * the caller. initFragment takes the starting city code, city name and park id from the last saved
 * choice or from intent extras, sizes the window and calls loadCityAndPark. loadCityAndPark posts
 * to the server and hands the reply to loadCityAndParkData, which fills a three-column city grid
 * through PopCityAdapter. The public getters and setters let outside code reach the views and
 * change the selection state. Confirming saves the choice to the application cache and finishes
 * with it, while back finishes without saving.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.PopCityAdapter;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolAppCompatActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bean.gson.CityPark;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkPopActivity extends BaseNoToolAppCompatActivity implements View.OnClickListener{

    /**
     * Result codes given to setResult: 0 after a confirmed choice, and 1 when the user backs out
     * with a park already set.
     */
    private final int RESULT_OK = 0;
    private final int RESULT_NO = 1;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.text_city)
    TextView text_city;

    @BindView(R.id.text_comfirm)
    TextView text_comfirm;

    @BindView(R.id.nowCity)
    TextView nowCity;

    @BindView(R.id.nowPark)
    TextView nowPark;

    @BindView(R.id.recycle_city)
    RecyclerView recycle_city;

    @BindView(R.id.recycle_park)
    RecyclerView recycle_park;

    @BindView(R.id.no_net_id)
    RelativeLayout no_net_id;

    @BindView(R.id.net_btn)
    AppCompatButton net_btn;

    @BindView(R.id.data_lin)
    LinearLayout data_lin;

    /**
     * Current selection, filled in initFragment and changed through the public setters. A parkId
     * of 0 means no park is chosen, which blocks both confirm and back.
     */
    private String cityGaodeCode;
    private int cityId ;
    private String cityName;
    private int parkId;
    private String parkName ;
    /**
     * With isActive 1 the choice can be confirmed, and with 0 activeMessage is shown instead. Any
     * other value makes confirm do nothing.
     */
    private int isActive;
    /**
     * True only after the last list request returned a reply the parser accepted. It is returned
     * to the caller as isLoadSucess.
     */
    boolean loadSuccese = false;

    private String  activeMessage = "未选择公园";

    SVProgressHUD svProgressHUD;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_parkpop;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        svProgressHUD = new SVProgressHUD(this);
        // The cached last choice is used only when the main park list exists but is empty. A null
        // list or a non-empty one takes the intent extras.
        if (MainActivity.parkList!=null&&MainActivity.parkList.size()==0){
            String lastCityCode = (String) ThemeParkApplication.getInstance().getCacheData("last_citygdcode","0");
            String lastCityName = (String) ThemeParkApplication.getInstance().getCacheData("last_cityname","0");
            int lastParkId = (int) ThemeParkApplication.getInstance().getCacheData("last_parkid",0);
            // The default "0" means no city name was ever cached, so the intent extras are used
            // instead.
            if (lastCityName==null||"0".equals(lastCityName)){
                cityGaodeCode = getIntent().getStringExtra("cityGaodeCode");
                cityName = getIntent().getStringExtra("cityName");
                parkId = getIntent().getIntExtra("parkId",0);

            }else {
                cityGaodeCode=lastCityCode;
                cityName=lastCityName;
                parkId=lastParkId;
            }
        }else {
            cityGaodeCode = getIntent().getStringExtra("cityGaodeCode");
            cityName = getIntent().getStringExtra("cityName");
            parkId = getIntent().getIntExtra("parkId",0);
        }
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window takes the full display width and height and is centred.
        p.height = d.getHeight() * 1;
        p.width = d.getWidth() * 1;
        getWindow().setAttributes(p);

        text_comfirm.setOnClickListener(this);
        net_btn.setOnClickListener(this);

        text_title.setText("请选择公园");
        text_city.setText(MainActivity.nowCity);
        nowCity.setText("请选择城市：");

        loadCityAndPark();
    }

    public TextView getNowPark() {
        return nowPark;
    }

    public TextView getNowCity() {
        return nowCity;
    }

    public RecyclerView getRecycle_park() {
        return recycle_park;
    }

    public void setCityCode(String cityCode) {
        this.cityGaodeCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setActiveMessage(String activeMessage) {
        this.activeMessage = activeMessage;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_comfirm:
                // Checks run in order: a park must be chosen, then it must be active, and only
                // then is the choice saved and returned.
                if (parkId==0){
                    showSnackbarTip("请选择公园！");
                    return;
                }else {
                    if (isActive==0) {
                        showSnackbarTip(activeMessage);
                        return;
                    }else if (isActive==1){
                        savaCache();
                        setReult();
                    }

                }
                break;
            case R.id.net_btn:
                loadCityAndPark();
                break;
        }
    }

    private void setReult(){
        Intent data = new Intent();
        data.putExtra("cityName",cityName);
        // The "cityId" extra carries cityGaodeCode, a String, not the int cityId field.
        data.putExtra("cityId",cityGaodeCode);
        data.putExtra("parkId",parkId);
        data.putExtra("parkName",parkName);
        data.putExtra("isLoadSucess",loadSuccese);
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key event of a back press (repeat count 0) is handled here, and repeats
        // from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // Back is refused until a park id is set, so the picker stays on screen. Once a park
            // is set, the activity closes with RESULT_NO and nothing is cached.
            if (parkId==0){
                showSnackbarTip("请选择公园！");
                return true;
            }else {

                setResult(RESULT_NO);
                this.finish();
                return true;

            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * These are the keys initFragment reads on the next open. last_parkname is saved but not read
     * in this class.
     */
    private void savaCache(){
        ThemeParkApplication.getInstance().saveCacheData("last_cityname",cityName);
        ThemeParkApplication.getInstance().saveCacheData("last_citygdcode",cityGaodeCode);
        ThemeParkApplication.getInstance().saveCacheData("last_parkname",parkName);
        ThemeParkApplication.getInstance().saveCacheData("last_parkid",parkId);
    }

    private void loadCityAndPark(){
        // The retry button also calls this, so each call shows the HUD again and a new request
        // rebuilds the grid.
        svProgressHUD.showWithStatus("正在加载城市公园列表，请稍后...");
        HashMap<String, String> map = new HashMap<>();
        mProControlData.post("http://themepark.example/api/services/Assistant/city/QueryCitiesAndParks", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                svProgressHUD.dismiss();
                showSnackbarTip(R.string.error_str);
                data_lin.setVisibility(View.GONE);
                // A failed request hides the list and shows the no-network panel with its retry
                // button.
                no_net_id.setVisibility(View.VISIBLE);
                loadSuccese = false;
            }

            @Override
            public void onResponse(String response) {
                // The raw reply is cached before it is parsed, so a reply the parser rejects is
                // still stored. The parser then sets loadSuccese back to false.
                loadSuccese = true;
                data_lin.setVisibility(View.VISIBLE);
                no_net_id.setVisibility(View.GONE);
                svProgressHUD.dismiss();
                ThemeParkApplication.getInstance().saveCacheData("cities_and_parks_data", response);
                loadCityAndParkData(response);
            }
        });
    }

    /**
     * Accepts only replies with success true and result.result 0. Any other shape, or a
     * JSONException, falls through to the same error view that a failed request shows.
     */
    final void loadCityAndParkData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                int result = jsonObject1.getInt("result");
                if (result==0){

                    // The same reply is parsed a second time, with Gson into CityPark, to get the
                    // typed city list.
                    CityPark cityParks = new GsonHelper().fromJson(response, CityPark.class);
                    CityPark.ResultBean resultBean = cityParks.getResult();
                    List<CityPark.ResultBean.CityListBean> cityList = resultBean.getCityList();

                    //找到当前城市
                    int nowCitySeleted = -1;

                    // The loop does not stop at a match, so if several cities share the code the
                    // last index wins. No match leaves -1.
                    for (int i = 0; i< cityList.size(); i++) {
                        if (cityList.get(i).getGaodeCode().equals(cityGaodeCode)){
                            nowCitySeleted = i;
                        }
                    }

                    // The adapter receives the matched city index and the current parkId to mark
                    // the existing selection.
                    PopCityAdapter popCityAdapter = new PopCityAdapter(this,this,cityList,R.layout.item_popcity,nowCitySeleted,parkId);
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    recycle_city.setLayoutManager(layoutManager);
                    recycle_city.setAdapter(popCityAdapter);
                    return;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showSnackbarTip(R.string.error_str);
        data_lin.setVisibility(View.GONE);
        no_net_id.setVisibility(View.VISIBLE);
        loadSuccese = false;


    }
}
