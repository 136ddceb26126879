/*
 * Shows the parkings of one city in a grid and returns the one the user picks to the caller. A
 * caller starts it through startForActivity or startForFragment with a list, the current parking
 * id, a city name and a city code. initFragment injects the presenter, wires the close and
 * change-city controls, and reads those extras. Tapping a parking other than the current one sets
 * RESULT_OK with that parking, the whole list, the city name and the city code, then finishes.
 * Changing the city opens SelectCityActivity; its result makes the presenter load that city's
 * parkings, which come back through showParkingLists, and cityCode tracks the city currently
 * shown.
 */
package com.cyrotec.ftthemepark.stopcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.cyrotec.ftthemepark.stopcar.adapter.SelectStopParkAdapter;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListContract;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterImpl;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCarParkingActivity extends BaseNoToolBarActivity implements ParkingListContract.ParkingListView, View.OnClickListener {

    /**
     * Extra keys: PARKING carries the input list, while NOW_PARKING_INFOS and NOW_PARKING_CITY
     * carry the picked parking and its list back in the result.
     */
    public static final String PARKING = "parking";
    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.select_cityName)
    TextView select_cityName;
    @BindView(R.id.select_text)
    TextView select_text;
    @BindView(R.id.change_city)
    RelativeLayout change_city;
    @BindView(R.id.select_park_recy)
    RecyclerView select_park_recy;
    @BindView(R.id.tv_not_parking)
    TextView tv_not_parking;



    private SelectStopParkAdapter adapter;
    /**
     * Code of the city on screen; it changes when another city is chosen and is sent back with
     * every result.
     */
    private String cityCode;
    /**
     * Code of the city whose parkings are being loaded; it becomes cityCode once they arrive.
     */
    private String pendingCityCode;
    public static final String PARKING_ID = "parkingId";
    public static final String NOW_PARKING_CITY = "nowParkingCity";
    public static final String NOW_PARKING_INFOS = "nowParkingInfos";
    public static final String NOW_CITY = "nowCity";
    public static final String NOW_CITY_CODE = "nowCityCode";
    @Inject
    ParkingListPresenterImpl presenter;


    public SelectCarParkingActivity() {
    }

    /**
     * Reads the extras set by the start methods. A null list or an empty parking id shows only the
     * no-parking text and leaves the grid without an adapter.
     */
    private void initParkingFromIntent() {
        ArrayList<CarParkingInfoListBean> lists = getIntent().getParcelableArrayListExtra(PARKING);
        String nowCity = getIntent().getStringExtra(NOW_CITY);
        select_cityName.setText(nowCity);
        cityCode = getIntent().getStringExtra(NOW_CITY_CODE);
        String parkingId = getIntent().getStringExtra(PARKING_ID);
        if (lists == null || TextUtils.isEmpty(parkingId)) {
            tv_not_parking.setVisibility(View.VISIBLE);
            return;
        }
        showParkingList(lists, parkingId,nowCity);
    }

    /**
     * Builds a new adapter on every call, so loading another city replaces the grid. parkingId
     * marks the highlighted item and is null after a city change, when no tap can match it. One
     * parking gets one column, more get two.
     */
    private void showParkingList(final List<CarParkingInfoListBean> lists, final String parkingId, final String nowCity) {
        if(lists.size() <= 0){
            tv_not_parking.setVisibility(View.VISIBLE);
        }else {
            tv_not_parking.setVisibility(View.GONE);
        }
        adapter = new SelectStopParkAdapter(this, lists, R.layout.item_map_selectpark_layout);
        adapter.setSelectedId(parkingId);
        if(lists.size() == 1){
            select_park_recy.setLayoutManager(new GridLayoutManager(this, 1));
        }else{
            select_park_recy.setLayoutManager(new GridLayoutManager(this, 2));
        }
        select_park_recy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // A tap acts only when mApplication.isContented() is true; otherwise an error
                // snackbar is shown and the screen stays open.
                if (mApplication.isContented()) {
                    CarParkingInfoListBean nowParking = (CarParkingInfoListBean)data;
                    // The id is turned into its string form so it can be compared with the
                    // parkingId extra; for example, an id of 12 becomes "12".
                    String oldParking = nowParking.getId()  + "";
                    // Picking the parking that is already selected just closes the screen
                    if (TextUtils.equals(parkingId, oldParking)) {
                        finish();
                        return;
                    }
                    Intent intent = new Intent();
                    Bundle bundles = new Bundle();
                    bundles.putParcelable(NOW_PARKING_INFOS, nowParking);
                    // The list is cast to ArrayList here, so it must be an ArrayList at run time
                    // or the cast throws.
                    bundles.putParcelableArrayList(NOW_PARKING_CITY, (ArrayList<? extends Parcelable>) lists);
                    bundles.putString(NOW_CITY, nowCity);
                    bundles.putString(NOW_CITY_CODE, cityCode);
                    intent.putExtras(bundles);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showSnackBarTip(getString(R.string.error_str));
                }
            }
        });
    }


    /**
     * Both start methods put the same four extras. parkingLists must be an ArrayList at run time
     * because of the cast, and requestCode comes back to the caller with the result.
     */
    public static void startForActivity(Activity context, int requestCode, List<CarParkingInfoListBean> parkingLists, String parkingId, String cityString, String cityCode) {
        Intent intent = new Intent(context, SelectCarParkingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PARKING_ID, parkingId);
        bundle.putString(NOW_CITY,cityString);
        bundle.putString(NOW_CITY_CODE, cityCode);
        bundle.putParcelableArrayList(PARKING, (ArrayList<? extends Parcelable>) parkingLists);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);

    }
    /**
     * Same as startForActivity, except that the result is delivered to the given fragment.
     */
    public static void startForFragment(Fragment context, int requestCode, List<CarParkingInfoListBean> parkingLists, String parkingId, String cityString, String cityCode) {
        Intent intent = new Intent(context.getContext(), SelectCarParkingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PARKING_ID, parkingId);
        bundle.putString(NOW_CITY,cityString);
        bundle.putString(NOW_CITY_CODE, cityCode);
        bundle.putParcelableArrayList(PARKING, (ArrayList<? extends Parcelable>) parkingLists);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);

    }



    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Below API 23 the status bar gets the color_disable colour; from 23 on it is white.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            StatusBarUtils.setStatusBarColor(this,ContextCompat.getColor(this, R.color.color_disable),0 );
        }else {
            StatusBarUtils.setStatusBarColor(this,ContextCompat.getColor(this, R.color.white),0 );
        }
        select_text.setText(R.string.select_parking);
        StatusBarUtils.setLightStatusBar(this);
        // The presenter is injected here; its first use is in onActivityResult after a city is
        // picked.
        getApiServiceComponent()
            .carNumComponent(new StopCarModule(this))
            .inject(this);
        close_iv.setOnClickListener(this);
        change_city.setOnClickListener(this);
        initParkingFromIntent();

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked; any returned intent with a cityentity
        // extra counts as a city choice.
        if(data == null){
            return ;
        }
        CityParkBean parkBean = data.getParcelableExtra("cityentity");
        if(parkBean == null){
            return ;
        }
        int id = parkBean.getId();
        String gadeCode = parkBean.getGaodeCode();
        String cityName = parkBean.getCityName();
        // Choosing the city already shown does nothing. Otherwise cityCode is updated when the
        // parkings arrive, so later results carry the new code.
        if(TextUtils.equals(cityCode,gadeCode)){
            return ;
        }
        pendingCityCode = gadeCode;

        // Loads by city id; the answer arrives in showParkingLists.
        presenter.loadParkingLists(id,cityName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.change_city:
                // Passes 1 as the request code, which onActivityResult does not check.
                SelectCityActivity.start(this,1,cityCode);
                break;
            case R.id.close_iv:
                finish();
                break;
        }

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadFail(ErrorBean errorStr) {

    }

    @Override
    public void setPresenter(@NonNull ParkingListContract.ParkingListPresenter presenter) {
    }

    @Override
    public void showParkingLists(List<CarParkingInfoListBean> parkings, String nowCity) {
        // A null list keeps the current grid. An empty list reaches showParkingList, which shows
        // the no-parking text above an empty grid.
        if(parkings == null){
            return;
        }
        if(pendingCityCode != null){
            cityCode = pendingCityCode;
            pendingCityCode = null;
        }
        select_cityName.setText(nowCity);
        // A city with a single parking is selected right away
        if(parkings.size() == 1){
            Intent intent = new Intent();
            Bundle bundles = new Bundle();
            bundles.putParcelable(NOW_PARKING_INFOS, parkings.get(0));
            bundles.putParcelableArrayList(NOW_PARKING_CITY, (ArrayList<? extends Parcelable>) parkings);
            bundles.putString(NOW_CITY, nowCity);
            bundles.putString(NOW_CITY_CODE, cityCode);
            intent.putExtras(bundles);
            setResult(RESULT_OK, intent);
            finish();
        }
        else {
            // Passes null as the selected id, so no parking in the new city is highlighted and
            // every tap returns a result.
            showParkingList(parkings,null,nowCity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class has been destroyed; the field is cleared so
        // the activity no longer refers to it.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_park;
    }
}
