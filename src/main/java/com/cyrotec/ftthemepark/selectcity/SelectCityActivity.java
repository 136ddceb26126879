/*
 * Shows a city picker with two three-column grids: up to three recently chosen cities and the full
 * city list, both built in onCreate from a cached JSON park-city list. The launcher passes a city
 * code, which is matched against CityParkBean.getGaodeCode(). That code is moved to the front of
 * the stored history and highlighted in the full list. Tapping a city in either grid clears the
 * other grid's highlight and returns the chosen bean under EXTRA_CITY_ENTITY. It also rewrites the
 * history in shared preferences and finishes. setupHistoryList must run before any tap, because
 * saveSelectedCity iterates historyCityCodes.
 */
package com.cyrotec.ftthemepark.selectcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseComActivity;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市的Activity
 */
public class SelectCityActivity extends BaseComActivity {

    private static final String TAG = SelectCityActivity.class.getSimpleName();

    /**
     * Result-intent key under which the chosen CityParkBean is returned as a Parcelable.
     */
    public static final String EXTRA_CITY_ENTITY = "cityentity";

    /**
     * Shared-preferences file name and key under which the ordered list of recent city codes is
     * stored.
     */
    public static final String PREFS_SELECT_CITY = "select_city";
    public static final String KEY_HISTORY_CITY_LIST = "histroy_city_list";

    /** 当前选中城市的高德编码 **/
    public static final String EXTRA_SELECT_PARK_ID = "selectParkId";

    /** 最大历史城市数 */
    public static final int MAX_HISTORY_COUNT = 3;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.rcv_city_list)
    protected RecyclerView rcvCityList;

    @BindView(R.id.rcv_history_city)
    protected RecyclerView rcvHistroyList;

    @BindView(R.id.ll_histroy_city)
    protected LinearLayout llHistroy;


    private List<CityParkBean> cityList;
    /**
     * Recent city codes, newest first, loaded in setupHistoryList; saveSelectedCity builds the
     * next stored history from it.
     */
    private List<String> historyCityCodes;
    private SelectCityAdapter cityAdapter;
    private SelectCityAdapter historyAdapter;

    /**
     * Last tapped city; stays null until a tap, which lets the toolbar back button finish without
     * setting a result.
     */
    CityParkBean selectedCity;

    /**
     * Code from the launching intent; both the history lookup and the full-list highlight compare
     * it with getGaodeCode().
     */
    private String parkId;

    private void setupCityList() {
        // Passing parkId makes the adapter highlight the city whose gaode code equals it when its
        // cell is bound.
        cityAdapter = new SelectCityAdapter(cityList, parkId, city -> {
            selectedCity = city;

            // Clears the history grid's highlight so only one grid shows a selection; the null
            // check covers a history grid that was never created.
            if (historyAdapter != null) {
                historyAdapter.clearSelection();
            }

            saveSelectedCity(selectedCity);
            finish();
        });

        setupRecyclerView(rcvCityList, cityAdapter);
    }

    private void setupHistoryList() {
        List<CityParkBean> cities = new ArrayList<>();

        historyCityCodes = SharedPreferencesUtils.getInstance(this).getStringList(PREFS_SELECT_CITY, KEY_HISTORY_CITY_LIST);

        // Moving the incoming code to index 0 puts the current city first without duplicating it,
        // e.g. stored [A, B, C] with parkId B becomes [B, A, C].
        if (historyCityCodes.contains(parkId)) {
            historyCityCodes.remove(parkId);
        }

        historyCityCodes.add(0, parkId);

        if (historyCityCodes == null || historyCityCodes.isEmpty()) {
            llHistroy.setVisibility(View.GONE);
            return;
        }

        // Caps the list at three entries, e.g. stored [A, B, C] with a new code D becomes [D, A,
        // B, C], then [D, A, B].
        if (historyCityCodes.size() > MAX_HISTORY_COUNT) {
            historyCityCodes = historyCityCodes.subList(0, MAX_HISTORY_COUNT);
        }

        // Maps each code to the first city with an equal gaode code, keeping history order; codes
        // with no matching city are skipped, so the grid can show fewer than three cells.
        for (String code :
                historyCityCodes) {
            for (CityParkBean bean :
                    cityList) {
                if (bean.getGaodeCode().equals(code)) {
                    cities.add(bean);
                    break;
                }
            }
        }

        // A null selection code means no history cell starts highlighted.
        historyAdapter = new SelectCityAdapter(
                cities, null, city -> {
            selectedCity = city;
            if (cityAdapter != null) {
                cityAdapter.clearSelection();
            }

            saveSelectedCity(selectedCity);
            finish();
        });

        setupRecyclerView(rcvHistroyList, historyAdapter);
    }

    /**
     * Adding both a vertical and a horizontal divider with the same drawable draws lines between
     * rows and columns of the three-column grid.
     */
    private void setupRecyclerView(RecyclerView rcv, SelectCityAdapter adapter) {
        DividerItemDecoration dividerY = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        DividerItemDecoration dividerX = new DividerItemDecoration(
                this, DividerItemDecoration.HORIZONTAL);

        dividerY.setDrawable(getResources().getDrawable(R.drawable.item_selectcity_division));
        dividerX.setDrawable(getResources().getDrawable(R.drawable.item_selectcity_division));

        rcv.addItemDecoration(dividerY);
        rcv.addItemDecoration(dividerX);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rcv.setLayoutManager(gridLayoutManager);
        rcv.setAdapter(adapter);
    }

    /**
     * Sets the result first, so the caller receives the city even when its code is empty and the
     * history is left unchanged. The code is read from selectedCity, which every caller has just
     * passed in as city.
     */
    private void saveSelectedCity(CityParkBean city) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CITY_ENTITY, city);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        String selectedCode = selectedCity.getGaodeCode();

        if (TextUtils.isEmpty(selectedCode)) {
            return;
        }

        // Builds the new history: the chosen code first, then older codes except that one,
        // stopping at three. For example, history [B, A, C] with C chosen gives [C, B, A].
        List<String> latestHistoryCityCodes = new ArrayList<>();

        latestHistoryCityCodes.add(selectedCode);

        for (String code :
                historyCityCodes) {
            if (code.equals(selectedCode)) {
                continue;
            }
            latestHistoryCityCodes.add(code);
            if (latestHistoryCityCodes.size() >= MAX_HISTORY_COUNT) {
                break;
            }
        }

        SharedPreferencesUtils.getInstance(this)
                .putStringList(PREFS_SELECT_CITY, KEY_HISTORY_CITY_LIST, latestHistoryCityCodes);
    }

    /**
     * Opens the picker for a result, passing the code to highlight; the choice reaches the
     * caller's onActivityResult under EXTRA_CITY_ENTITY.
     */
    public static void start(Activity activity, int requestCode, String parkId) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SELECT_PARK_ID, parkId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, but the result is delivered to the fragment's onActivityResult instead of the
     * activity's.
     */
    public static void startFromFragment(Fragment fragment, int requestCode, String parkId) {
        Intent intent = new Intent(fragment.getContext(), SelectCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SELECT_PARK_ID, parkId);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
    }

    protected void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.back_black);
        // Below Android M the status bar is coloured color_disable, otherwise white; setLightMode
        // is applied in both cases.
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
        // With no city tapped, back just finishes with no result. Otherwise the last selection is
        // set as the result again before finishing.
        toolbar.setNavigationOnClickListener(v -> {
            if (selectedCity == null) {
                finish();
                return;
            }
            saveSelectedCity(selectedCity);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        if (getIntent() != null) {
            parkId = getIntent().getStringExtra(EXTRA_SELECT_PARK_ID);
        }
        // The cached park-city JSON defaults to "0". Only when it is present are the cities parsed
        // and both grids built, history first.
        String parkList = (String) mApplication.getCacheData("cache_all_parkcity_list", "0");
        if (parkList != "0") {
            cityList = JsonUtils.parseList(parkList, CityParkBean.class);
            setupHistoryList();
            setupCityList();
        }
    }
}
