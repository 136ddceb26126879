/*
 * Shows the parks of one city in a grid and lets the user pick one or switch to another city.
 * initFragment wires the close and change-city clicks, then calls loadParkList, which reads the
 * city id, park id and city name from the launch intent. loadParkList then loads that city's park
 * list from the application cache on an io thread and passes it to showParks on the main thread. A
 * tap on a park goes to onParkSelected, which posts an UpdateCityParkBusBean on the default
 * EventBus unless the park is already current, then closes. Choosing another city comes back
 * through onActivityResult, which redraws the grid for that city.
 */
package com.cyrotec.ftthemepark.selectpark;

import android.content.Context;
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
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.home.adapter.SelectParkAdapter;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.cyrotec.ftthemepark.selectpark.eventbus.UpdateCityParkBusBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 切换园区
 */
public class SelectParkPartActivity extends BaseNoToolBarActivity implements View.OnClickListener{

	/**
	 * Intent extra keys: start writes all three and loadParkList reads them back, with the park id
	 * always stored as a String.
	 */
	public static final String EXTRA_CITY_ID = "city_id";
	public static final String EXTRA_CITY_NAME = "city_name";
	public static final String EXTRA_PARK_ID = "park_id";

    @BindView(R.id.close_iv)
    ImageView ivClose;

    @BindView(R.id.select_cityName)
    TextView tvCityName;

    @BindView(R.id.change_city)
    RelativeLayout tvChangeCity;

    @BindView(R.id.select_park_recy)
    RecyclerView rcvPark;

    /**
     * cityId tracks the city shown in the grid. It is set from the intent, replaced in
     * onActivityResult and, when empty, filled from cache before the city picker opens.
     */
    private String cityName;
	private String cityId;
	/**
	 * The currently selected park, compared with each tapped park id to decide whether the
	 * selection changed.
	 */
	private String parkId;

    private SelectParkAdapter adapter;

	private void loadParkList() {
		cityId = getIntent().getStringExtra(EXTRA_CITY_ID);
		parkId = getIntent().getStringExtra(EXTRA_PARK_ID);
        cityName = getIntent().getStringExtra(EXTRA_CITY_NAME);
        tvCityName.setText(cityName);
        // An empty park id falls back to the cached last_parkid (default empty string), so the
        // current park can still be highlighted.
        if (TextUtils.isEmpty(parkId)) {
            parkId = (String) mApplication.getCacheData("last_parkid", "");
        }
		Observable.create(new Observable.OnSubscribe<List<CityParkBean.ParkListEntity>>() {

				@Override
				public void call(Subscriber<? super List<CityParkBean.ParkListEntity>> subscriber) {
					// A city id that is empty or equal to the cached LAST_NEWCITYGDCODE value uses
					// the ready-made curr_city_park_list. Any other city id is looked up in the
					// full cached city list.
					String lastCityId = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "");
					List<CityParkBean.ParkListEntity> parkBeanList = null;
					if (!TextUtils.isEmpty(cityId) && !cityId.equals(lastCityId)) {
						String cacheAllParkCityList = (String) mApplication.getCacheData("cache_all_parkcity_list", "");
						if (!TextUtils.isEmpty(cacheAllParkCityList)) {
							List<CityParkBean> cityParkBeanList = JsonUtils.parseList(cacheAllParkCityList, CityParkBean.class);
							// The loop does not break, so the last entry with a matching gaode
							// code wins; no match leaves parkBeanList null.
							for (CityParkBean cityParkBean : cityParkBeanList) {
								if (cityId.equals(cityParkBean.getGaodeCode())) {
									parkBeanList = cityParkBean.getParkList();
								}
							}
						}
					} else {
						// 最新 选择的城市数据
						parkBeanList = mApplication.getCacheTListData("curr_city_park_list", CityParkBean.ParkListEntity.class);
					}
					// Emits whatever was found, possibly null, as one value; delivery is moved to
					// the main thread so showParks can touch views.
					subscriber.onNext(parkBeanList);
					subscriber.onCompleted();
				}
			}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<List<CityParkBean.ParkListEntity>>() {
					
					@Override
					public void onData(List<CityParkBean.ParkListEntity> result) {

						// The city object is null here, so a selection made from the initial list
						// posts an event without a city. A city with no parks found shows an empty grid.
						showParks(result == null ? new ArrayList<>() : result,parkId,null);

					}

					@Override
					public void onError(ErrorBean errorBean) {
						showSnackBarTip(getString(R.string.error_str));
					}

				});

	}

	/**
	 * Builds a new adapter on every call, marks parkId as selected and sizes the grid to the item
	 * count. One park gets one column, two parks get two, and any other count gets three, so five
	 * parks show as rows of 3 and 2.
	 */
	private void showParks(List<CityParkBean.ParkListEntity> parkList,String parkId, final CityParkBean cityParkBean) {
        adapter = new SelectParkAdapter(this, parkList, R.layout.item_map_selectpark_layout);
        adapter.setSelectedId(parkId);
        if(parkList.size() == 1) {
            rcvPark.setLayoutManager(new GridLayoutManager(this,1));
        } else if(parkList.size() == 2) {
            rcvPark.setLayoutManager(new GridLayoutManager(this,2));
        } else {
            rcvPark.setLayoutManager(new GridLayoutManager(this,3));
        }
        rcvPark.setAdapter(adapter);
        // The cityParkBean captured here is forwarded with whichever park is tapped.
        adapter.setOnItemClickListener((view,item,position)->
                onParkSelected((CityParkBean.ParkListEntity) item,cityParkBean));

	}

	private void onParkSelected(CityParkBean.ParkListEntity parkListEntity , CityParkBean cityParkBean) {
		// When isContented returns false the tap is refused with the error_str tip and the screen
		// stays open.
		if (!mApplication.isContented()) {
			showSnackBarTip(getString(R.string.error_str));
			return;
		}
		// Ids are compared as strings, so the numeric park id is converted to match parkId, which
		// is kept as a String.
		String id = String.valueOf(parkListEntity.getId());
		// Tapping the park that is already selected just closes, with no event and no tracking.
		if (TextUtils.equals(parkId, id)) {
			finish();
		} else {
			EventBus.getDefault().post(new UpdateCityParkBusBean(cityParkBean,parkListEntity));

			AnalyticsUtils.trackEvent(this,"parkSelectPark");
			finish();
		}

	}

	@Override
	public void initFragment(Bundle bundle) {
		// Below API 23 the status bar gets color_disable instead of white; dark status-bar text is
		// set in both cases.
		if (Build.VERSION.SDK_INT < 23) {
			StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_disable), 0);
		}
		else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white), 0);
		}
        StatusBarUtils.setStatusBarDarkText(this);

        ivClose.setOnClickListener(this);
        tvChangeCity.setOnClickListener(this);

        // loadParkList writes tvCityName straight away, so it must run after the view fields are
        // bound.
        loadParkList();
    }

	/**
	 * Only a non-null cityentity whose gaode code differs from cityId changes anything;
	 * requestCode and resultCode are not checked.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}
		CityParkBean cityParkBean = (CityParkBean) data.getParcelableExtra("cityentity");
		if (cityParkBean == null) {
			return;
		}
		String id = cityParkBean.getGaodeCode();
		if (TextUtils.equals(cityId, id)) {
			return;
		}

		// 更新城市左上角
		cityId = id;
		// 更新列表及详情
		List<CityParkBean.ParkListEntity> parkList = cityParkBean.getParkList();
		tvCityName.setText(cityParkBean.getCityName());

		// No park of the new city is current yet, so no selected id is passed. The city object is
		// passed so that a later tap posts it together with the park.
		showParks(parkList == null ? new ArrayList<>() : parkList,null,cityParkBean);

		// 只有一个园区时直接选中
		if (parkList != null && parkList.size() == 1) {
			onParkSelected(parkList.get(0),cityParkBean);
		}
	}

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.change_city:
				// An empty cityId falls back to the cached LAST_NEWCITYGDCODE value with default
				// "0". The picker is started with request code 1 and answers through
				// onActivityResult.
				if (TextUtils.isEmpty(cityId)) {
					cityId = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
				}
                SelectCityActivity.start(this, 1, cityId);
				AnalyticsUtils.trackEvent(this,"parkSelectCity");
                break;
            case R.id.close_iv:
                finish();
                break;
            default:
                break;
        }
    }

	@Override
	public int getLayoutResId() {
		return R.layout.activity_select_park;
	}

	/**
	 * parkId arrives as an int and is stored as a String extra, so this entry point never leaves
	 * it empty (0 becomes "0") and the cache fallback in loadParkList is skipped.
	 */
	public static void start(Context context,String cityId,String cityName,int parkId){
		Intent intent = new Intent(context, SelectParkPartActivity.class);
		intent.putExtra(SelectParkPartActivity.EXTRA_CITY_ID,cityId);
		intent.putExtra(SelectParkPartActivity.EXTRA_CITY_NAME,cityName);
		intent.putExtra(SelectParkPartActivity.EXTRA_PARK_ID,String.valueOf(parkId));

		context.startActivity(intent);

	}
}
