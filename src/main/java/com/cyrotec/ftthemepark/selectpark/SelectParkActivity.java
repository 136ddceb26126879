/*
 * Lists the parks of the current city in a grid and lets the user switch park or open the city
 * picker. On init the cached current-city park list is read on an io thread and delivered on the
 * main thread. The grid is then built with the intent's park id, or the cached last park id,
 * highlighted. A city returned from SelectCityActivity replaces the grid with its parks, and a
 * one-park city is chosen immediately. Choosing a different park saves its id and names to the
 * application cache, posts EventBus events, tracks an analytics event and finishes.
 */
package com.cyrotec.ftthemepark.selectpark;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.home.adapter.SelectParkAdapter;
import com.cyrotec.ftthemepark.home.eventbus.UpdateMainContentBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateParkNameBusBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean.ParkListEntity;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择园区
 */

public class SelectParkActivity extends BaseNoToolBarActivity implements View.OnClickListener {

    /**
     * Intent extra holding the id of the park to highlight.
     */
    public final static String EXTRA_PARK_ID = "parkId";

    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.select_cityName)
    TextView select_cityName;
    @BindView(R.id.change_city)
    RelativeLayout change_city;
    @BindView(R.id.select_park_recy)
    RecyclerView select_park_recy;

    private SelectParkAdapter adapter;

    /**
     * Held so onDestroy can cancel the park-loading stream.
     */
    private Subscription subscription;

    /**
     * selectedParkId is the park treated as current, so tapping it just closes. selectedCityCode
     * is the city last shown, empty until a city is picked or the change-city button is pressed.
     */
    private String selectedParkId, selectedCityCode;

    private void loadParks() {
        // 使用 rx api 异步获取 园区数据
        subscription = Observable.create(new Observable.OnSubscribe<List<ParkListEntity>>() {
            @Override
            public void call(Subscriber<? super List<ParkListEntity>> subscriber) {
                List<ParkListEntity> parkListEntities =
                        mApplication.getCacheTListData("curr_city_park_list",
                                ParkListEntity.class);
                subscriber.onNext(parkListEntities);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ParkListEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showSnackBarTip(getString(R.string.error_str));
                    }

                    @Override
                    public void onNext(List<ParkListEntity> parkListEntities) {
                        // 加载园区 选中地Id
                        String selectedParkId = getIntent().getStringExtra(EXTRA_PARK_ID);

                        if (TextUtils.isEmpty(selectedParkId)) {
                            // Falls back to the cached last park id, defaulting to 0;
                            // concatenating with "" turns a stored 12 into "12".
                            selectedParkId = mApplication.getCacheData("last_parkid", 0) + "";
                        }
                        setupParkList(parkListEntities, selectedParkId, null);
                    }
                });
    }

    /**
     * cityParkBean is null for the initial cached list and non-null after a city change, which
     * lets selectPark post UpdateMainContentBusBean only in that case.
     */
    private void setupParkList(List<ParkListEntity> parkListEntities, String selectedId, final CityParkBean cityParkBean) {
        // 加载园区列表
        adapter = new SelectParkAdapter(this, parkListEntities, R.layout.item_map_selectpark_layout);
        // Without an id (after a city change) nothing is highlighted, but selectedParkId is reset
        // to the cached last park, so tapping that park still only closes.
        if (!TextUtils.isEmpty(selectedId)) {
            adapter.setSelectedId(selectedId);
            selectedParkId = selectedId;
        }

        // 获取园区当前选中地Id
        else {
            // 沒有传 园区id,就获取本地
            selectedParkId = mApplication.getCacheData("last_parkid", 0) + "";
        }

        // Column count follows the number of parks up to three: 1 park gives 1 column, 2 give 2,
        // and 0 or 3 or more give 3.
        if (parkListEntities.size() == 1) {
            select_park_recy.setLayoutManager(new GridLayoutManager(this, 1));
        } else if (parkListEntities.size() == 2) {
            select_park_recy.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            select_park_recy.setLayoutManager(new GridLayoutManager(this, 3));
        }
        select_park_recy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int i) {
                selectPark((ParkListEntity) o, cityParkBean);
            }
        });
    }

    private void selectPark(ParkListEntity park, CityParkBean cityParkBean) {
        // Switching only happens when mApplication.isContented() is true; otherwise an error
        // snackbar is shown and the screen stays open.
        if (mApplication.isContented()) {
            String parkId = park.getId() + "";
            // 点击选中的是 之前的园区
            if (TextUtils.equals(selectedParkId, parkId)) {
                finish();
                return;
            }
            String parkName = park.getParkName() + "";
            String shortParkName = park.getAssignedParkTypeTypeName() + "";
            // parkId came from getId() + "", so Integer.valueOf parses it back to the number that
            // is cached.
            mApplication.saveCacheData("last_parkid", Integer.valueOf(parkId));
            mApplication.saveCacheData("last_allparkname", parkName);
            mApplication.saveCacheData("last_shortparkname", shortParkName);
            // The main-content event carries the newly chosen city and is posted only after a city
            // switch; the park-name event is posted on every switch.
            if (cityParkBean != null) {
                EventBus.getDefault().post(new UpdateMainContentBusBean(cityParkBean));
            }
            EventBus.getDefault().post(new UpdateParkNameBusBean(parkId, parkName, shortParkName, true));
            // 统计 切换园区 埋点
            AnalyticsUtils.trackEvent(this, "parkSelectPark");

            finish();
        } else {
            showSnackBarTip(getString(R.string.error_str));
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_park;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this,
                    ContextCompat.getColor(this, R.color.color_disable),
                    0);
        }else{
            StatusBarUtils.setStatusBarColor(this,
                    ContextCompat.getColor(this, R.color.white),
                    0);
        }
        StatusBarUtils.setLightMode(this);
        close_iv.setOnClickListener(this);
        change_city.setOnClickListener(this);
        // Shows the cached city name, or an empty label when none is stored.
        String cityName = (String) mApplication.getCacheData("last_cityname", "");
        select_cityName.setText(cityName);
        loadParks();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data, without a city entity, or with the same city code as now are
        // ignored; the request code is not checked.
        if (data == null) {
            return;
        }

        CityParkBean cityInfoEntity = data.getParcelableExtra(SelectCityActivity.EXTRA_CITY_ENTITY);
        if (cityInfoEntity == null) {
            return;
        }

        String gaodeCode = cityInfoEntity.getGaodeCode();

        if (TextUtils.equals(selectedCityCode, gaodeCode)) {
            return;
        }

        selectedCityCode = gaodeCode;

        // The grid is rebuilt from the returned city's own park list, with no park highlighted.
        List<ParkListEntity> parks = cityInfoEntity.getParkList();
        select_cityName.setText(cityInfoEntity.getCityName());
        setupParkList(parks != null ? parks : new ArrayList<ParkListEntity>(), null, cityInfoEntity);

        // 如果只有一个园区 选择城市后,直接选择第一个园区
        if (parks != null && parks.size() == 1) {
            // A city with exactly one park is chosen at once; when connected, selectPark also
            // finishes this screen.
            selectPark(parks.get(0), cityInfoEntity);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.change_city:
                if (!mApplication.isContented()) {
                    showSnackBarTip(getString(R.string.error_str));
                    return;
                }
                // Before any city has been picked, the cached LAST_NEWCITYGDCODE, defaulting to
                // "0", is sent as the code to highlight in the picker.
                if (TextUtils.isEmpty(selectedCityCode)) {
                    selectedCityCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
                }
                SelectCityActivity.start(this, 1, selectedCityCode);
                /** 切换城市 统计 **/
                AnalyticsUtils.trackEvent(this, "parkSelectCity");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late onNext from building views for a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
