/*
 * Hosts the app's three bottom tabs (home, orders, personal) and is the callback target for those
 * fragments, the receipt dialog and AMap weather searches. Start-up reads the city from the
 * launching intent and the last chosen park from the application cache, starts live and forecast
 * weather queries, and shows the home fragment. Park choice flows through queryParkByCity,
 * loadParkData, the ParkPopActivity picker and onActivityResult, and all of these end in refresh,
 * which re-queries weather and swaps the home content. EventBus events, registered in onCreate and
 * removed in onDestroy, trigger order and home refreshes.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnOrderListener;
import com.cyrotec.ftthemepark.callback.OnSelectParkListener;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.event.OrderEvent;
import com.cyrotec.ftthemepark.bean.event.PersonEvent;
import com.cyrotec.ftthemepark.bean.event.RefreshHome;
import com.cyrotec.ftthemepark.bean.gson.ParkBean;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.bean.parcelable.PayParams;
import com.cyrotec.ftthemepark.beapoke.BeapokeActivity;
import com.cyrotec.ftthemepark.dialog.ReceiptDialogFragement;
import com.cyrotec.ftthemepark.home.ContentFragment;
import com.cyrotec.ftthemepark.home.HomeFragment;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.mine.setting.SettingActivity;
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivity;
import com.cyrotec.ftthemepark.myapponitment.AppointmentedActivity;
import com.cyrotec.ftthemepark.order.OrderTabFragment;
import com.cyrotec.ftthemepark.orderdetail.OrderDetailActivity;
import com.cyrotec.ftthemepark.person.PersonalFragment;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.themeroute.ThemeRouteActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.StringUtils;

import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseNoToolAppCompatActivity
        implements WeatherSearch.OnWeatherSearchListener,OnErrorListener,
        OnOrderListener,OnSelectParkListener,ReceiptDialogFragement.OnDialogSure,
        ContentFragment.OnContentListener,OrderTabFragment.OnContentListener,
        PersonalFragment.OnContentListener{

    /**
     * Extra keys used when pages are launched by intent action from onOrder and isLogin.
     */
    public final static String CITYCODE = "cityCode";
    public final static String TITLE = "title";
    public final static String lINKURL = "linkurl";
    public final static String PARKID = "parkId";
    public final static String TAG = MainActivity.class.getSimpleName();

    /**
     * Static so other classes can read it. loadParkData appends to it with addAll, and
     * initFragment sets it to a new empty list at the end of start-up.
     */
    public static List<ParkBean.ResultBean.ParkListBean> parkList; // 当前城市下的乐园列表
    /**
     * nowCity and nowCityCode come from the launching intent and are what loadParkData caches as
     * the chosen city. nowCityCode becomes "0" when the intent carries none.
     */
    public static String nowCity;
    public static String nowCityCode;
    /**
     * Set from the intent, then overwritten by the cached last city in initFragment and by the
     * picker result in onActivityResult. The weather queries and the park picker read this pair.
     */
    private String locationCity;
    private String locationCityCode; // 定位后当前城市的code
    private int parkId;
    private String parkName;
    /**
     * Read from the launching intent. In onEvent it decides whether a RefreshHome re-queries parks
     * for nowCityCode or falls back to the cached park.
     */
    private boolean isLocationSuccess;

    @BindView(R.id.tab)
    BottomNavigationBar mBottomNavigationBar;
    private HomeFragment mHomeFragment;
    private OrderTabFragment mOrderFragment;
    private PersonalFragment mPersonalFragment;
    /**
     * The fragment currently shown in R.id.container. switchContent compares against it, so
     * reselecting the same tab commits nothing.
     */
    private Fragment mCurrentContent;
    /**
     * Written to the saved state under "index", the key initFragment reads to reopen a tab after
     * recreation.
     */
    private int mIndex = 0;

    /**
     * Compared against resultCode in onActivityResult, so a result code of 0 is the one that takes
     * the picker branch.
     */
    private final int RESULT_OK = 0; //跳转返回成功
    private final int RESULT_NO = 1; //跳转返回失败

    /**
     * Defaults shown until a forecast arrives. onWeatherForecastSearched replaces them with the
     * first day's day and night temperatures.
     */
    private String maxTemp = "32";//最高气温
    private String minTemp = "22";//最低气温
    private LocalWeatherForecast weatherforecast;//本地天气预报
    private List<LocalDayWeatherForecast> forecastlist = null;

    /**
     * orderId and operaOrder are set in onOrder (or onContent) before the receipt dialog opens.
     * onSure reads them once the user confirms, so they carry the pending order action across the
     * dialog.
     */
    private String orderId;
    private int operaOrder = 0; //0表示取票，1表示退订

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted event type and dispatches by instanceof. A PersonEvent caches the new
     * name and avatar and rebinds them only when the personal fragment is attached, but it
     * refreshes orders in either case.
     */
    @Subscribe
    public void onEvent(Object object) {
        if(object instanceof PersonEvent) {
            PersonEvent event = (PersonEvent) object;
            if(mPersonalFragment != null && mPersonalFragment.isAdded()) {
                mFTThemeParkApplication.saveCacheData("user_name",event.name);
                mFTThemeParkApplication.saveCacheData("login_img",event.url);
                mPersonalFragment.bindUserInfo(event.name,event.url);
            }
            refreshOrder();
        } else if(object instanceof OrderEvent) { //更新订单数据
            refreshOrder();
        } else if(object instanceof RefreshHome) { // 刷新主页
            // RefreshHome does nothing while isContented() is false. When location succeeded it
            // re-queries parks for nowCityCode. Otherwise it opens the park picker if no park was
            // cached (last_parkid 0), or reloads the cached park.
            if(mFTThemeParkApplication.isContented()) {
                if(isLocationSuccess) { //定位成功的情况下,刷新当前地址
                    queryParkByCity(nowCityCode,"");
                } else {
                    // 判断是否选择过乐园
                    if((Integer)ThemeParkApplication.getInstance().getCacheData("last_parkid",0) == 0) {
                        startPopCityActivity();
                    } else {
                        // 选择过则刷新该乐园
                        refresh((String)ThemeParkApplication.getInstance().getCacheData("last_citygdcode","0"), (int) ThemeParkApplication.getInstance().getCacheData("last_parkid",0),
                                (String) ThemeParkApplication.getInstance().getCacheData("last_parkname","0"));
                    }
                }
            }
        }
    }

    /**
     * Skipped when the orders tab has never been opened, because onSelectFragment creates that
     * fragment lazily.
     */
    private void refreshOrder() {
        // 更新我的订单
        if(mOrderFragment != null && mOrderFragment.isAdded()) {
            mOrderFragment.refreshChildFragments();
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The same intent extras feed nowCity/nowCityCode here and locationCity/locationCityCode
        // below, but cached values replace the latter right after.
        nowCity = getIntent().getStringExtra("locationCity");
        nowCityCode = getIntent().getStringExtra("locationCityCode");

        //获取中上个页面传递过来的定位信息，可能是定位成功，也可能时定位失败后用户选择的城市
        locationCity = getIntent().getStringExtra("locationCity");
        locationCityCode = getIntent().getStringExtra("locationCityCode");
        isLocationSuccess = getIntent().getBooleanExtra("isLocationSuccess",false);

        parkId = (int)ThemeParkApplication.getInstance().getCacheData("last_parkid",0);
        parkName = (String) ThemeParkApplication.getInstance().getCacheData("last_parkname","0");
        // Overwrites the intent city with the cached last city, so the weather queries below use
        // the cached name, which defaults to "0" when nothing was cached.
        locationCity = (String) ThemeParkApplication.getInstance().getCacheData("last_cityname","0");
        locationCityCode = (String) ThemeParkApplication.getInstance().getCacheData("last_citygdcode","0");
        if(nowCityCode == null || "".equals(nowCityCode)) { //如果定位不成功
            nowCityCode = "0";
        }
        // Both queries are asynchronous. Their results land in onWeatherLiveSearched and
        // onWeatherForecastSearched, which push to the home fragment only once it is added.
        searchliveweather(locationCity);//获取当前城市的当前天气
        searchWeather(locationCity);//获取当前城市天气预报

        // Cached values become strings by concatenating "", e.g. a cached park id 12 becomes "12",
        // and an empty cache gives "0".
        mHomeFragment = HomeFragment.newInstance(ThemeParkApplication.getInstance().getCacheData("last_parkid", 0) + "",
                ThemeParkApplication.getInstance().getCacheData("last_citygdcode","0")+"");

        // Tab positions follow this add order (0 home, 1 orders, 2 personal), which must match the
        // cases in onSelectFragment.
        mBottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.home_normal,R.string.home))
                .addItem(new BottomNavigationItem(R.drawable.order_normal,R.string.orders))
                .addItem(new BottomNavigationItem(R.drawable.personal_normal,R.string.personal))
                .initialise();

        initEvent();

        // A fresh start adds the home fragment directly. After recreation, the saved "index" picks
        // the tab through onSelectFragment.
        if(savedInstanceState == null) {
            setDefaultFragment();
        } else {
            onSelectFragment(savedInstanceState.getInt("index"));
        }

        parkList = new ArrayList<>();
    }

    private void queryParkByCity(String cityCode,String parkId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gaodeCode",cityCode);
        // The raw response is cached under "parks_by_city_data" before parsing, so it is stored
        // even when loadParkData finds it unsuccessful. On a failed request nothing further runs,
        // so neither the picker nor refresh is triggered.
        mProControlData.request("http://api.themepark.example/api/services/Assistant/park/QueryParkByCityCode" , params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(final String response) {
                ThemeParkApplication.getInstance().saveCacheData("parks_by_city_data", response);
                loadParkData(response);
            }
        });
    }

    /**
     * 加载乐园数据
     */
    final void loadParkData(String data) {
        // Parses the body twice. JSONObject first checks that success is true and result.result is
        // 0, then Gson maps the whole body to ParkBean for the list. The finally block runs even
        // on malformed JSON and decides from the list size what to show.
        try {
            // 判断返回是否成功
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getBoolean("success")) {
                // 判断是否执行完成
                jsonObject = jsonObject.getJSONObject("result");
                int result = jsonObject.getInt("result");
                if (result == 0) {
                    // 成功才添加
                    List<ParkBean.ResultBean.ParkListBean> list = new GsonHelper().fromJson(data,ParkBean.class).getResult().getParkList();
                    parkList.addAll(list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // A single active park (isActive 1) is selected at once and cached as the last choice.
            // A single inactive park (isActive 0) opens the picker instead.
            if(parkList.size() == 1) { //只有一个乐园，不需要MainActivity的pop
                if(parkList.get(0).getIsActive() == 1) { //有乐园且是活动
                    parkId = parkList.get(0).getId();
                    parkName = parkList.get(0).getParkName();
                    refresh(nowCityCode, parkId, parkName);
                    // 刷新后缓存选择的乐园
                    ThemeParkApplication.getInstance().saveCacheData("last_cityname", nowCity);
                    ThemeParkApplication.getInstance().saveCacheData("last_citygdcode", nowCityCode);
                    ThemeParkApplication.getInstance().saveCacheData("last_parkname", parkName);
                    ThemeParkApplication.getInstance().saveCacheData("last_parkid", parkId);
                } else if(parkList.get(0).getIsActive() == 0) { //有乐园但不是活动，弹出pop
                    startPopCityActivity();
                }
            } else if(parkList.size() == 0) { // 该城市不存在乐园,判断是否有选择过得乐园
                if((Integer) ThemeParkApplication.getInstance().getCacheData("last_parkid",0) != 0) {
                    //选择过得乐园
                    refresh((String)ThemeParkApplication.getInstance().getCacheData("last_citygdcode","0"), (int) ThemeParkApplication.getInstance().getCacheData("last_parkid",0),
                            (String) ThemeParkApplication.getInstance().getCacheData("last_parkname","0"));
                } else {
                    //没有选择过得乐园
                    startPopCityActivity();
                }
            } else if(parkList.size() > 1) { //有多个乐园
                if((Integer) ThemeParkApplication.getInstance().getCacheData("last_parkid",0) != 0) {
                    //选择过得乐园
                    refresh((String)ThemeParkApplication.getInstance().getCacheData("last_citygdcode","0"), (int) ThemeParkApplication.getInstance().getCacheData("last_parkid",0),
                            (String) ThemeParkApplication.getInstance().getCacheData("last_parkname","0"));
                } else {
                    //没有选择过得乐园
                    startPopCityActivity();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The park picker and the AR launch both use request code 0, so only resultCode is checked
        // here.
        switch (resultCode) {
            case RESULT_OK:
                // The picker's extras replace the park and city fields whether or not isLoadSucess
                // is true, but refresh runs only when it is.
                if (data != null && data.getExtras() != null) {
                    Bundle extr = data.getExtras();
                    if (extr != null) {
                        parkId = extr.getInt("parkId");
                        parkName = extr.getString("parkName");
                        locationCity = extr.getString("cityName");
                        locationCityCode = extr.getString("cityId");
                        // 回来解析数据是否成功
                        boolean bn = extr.getBoolean("isLoadSucess");
                        Log.e("刷新的后的parkId：",parkId + "-" + parkName + "-" + locationCityCode);
                        if (bn) {
                            refresh(locationCityCode, parkId, parkName);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新主页
     *
     * @param cityCode 城市编码
     * @param parkId   乐园编码
     * @param parkName 乐园名称
     */
    private void refresh(String cityCode, int parkId, String parkName) {
        // Weather is queried for the locationCity field, not for cityCode, so callers must update
        // that field first, as onActivityResult does. cityCode only reaches the home fragment.
        searchliveweather(this.locationCity);
        searchWeather(this.locationCity);
        // The content is swapped only while the home fragment is attached.
        if(mHomeFragment.isAdded())
            mHomeFragment.replaceContentFragment(cityCode, parkId + "", parkName);
    }
    // 启动乐园选择pop
    public void startPopCityActivity() {
        // Opens the picker only when isContented() is true, passing the current city pair and park
        // id. Otherwise it shows the error_str tip. The choice comes back through
        // onActivityResult.
        if(mFTThemeParkApplication.isContented()) {
            Intent intent = new Intent();
            intent.setClass(this,ParkPopActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cityGaodeCode",locationCityCode); // 高德code
            bundle.putString("cityName",locationCity);
            bundle.putInt("parkId",parkId);
            intent.putExtras(bundle);
            startActivityForResult(intent,0);
        } else {
            showSnackbarTip(R.string.error_str);
        }
    }
    /**
     * Back is consumed by returning true, so the activity never finishes directly. The snackbar
     * action calls exit on the ActivityUtils in the base package, not on the utils class imported
     * above.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showSnackbatTipAction(R.string.back_exit_mes, R.string.back,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.cyrotec.ftthemepark.base.activity.ActivityUtils.exit();
                    }
                });
                return true;

        }



        return super.onKeyDown(keyCode, event);
    }
    /**
     * 设置默认fragment
     */
    private void setDefaultFragment() {
        // Recorded as the current content so that the first switchContent hides it.
        mCurrentContent = mHomeFragment;
        ActivityUtils.addFragmentToActivity(mFragmentManager, mHomeFragment, R.id.container, HomeFragment.TAG);
    }



    /**
     * 初始化事件
     */
    private void initEvent() {
        mBottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                onSelectFragment(position);
            }
        });
    }

    /**
     * 选择不同类型的fragment
     */
    final void onSelectFragment(int position) {
        // Fragments are created on first selection and reused afterwards. The home fragment
        // normally exists from initFragment; in the null case one is built without a park or city.
        switch (position) {
            case 0:
               if(mHomeFragment == null) {
                   mHomeFragment = HomeFragment.newInstance(null,null);

               }
                switchContent(mCurrentContent,mHomeFragment,HomeFragment.TAG);
                break;
            case 1:
                if(mOrderFragment ==null) {
                    mOrderFragment = OrderTabFragment.newInstance(0,null,true);
                }
                switchContent(mCurrentContent,mOrderFragment,OrderTabFragment.TAG);
                break;
            case 2:
                if(mPersonalFragment == null) {
                    // Starts from the cached name and avatar, or "0" when absent. Later changes
                    // arrive through PersonEvent in onEvent.
                    mPersonalFragment = PersonalFragment.newInstance(ThemeParkApplication.getInstance().getCacheData("user_name","0")+"",
                            ThemeParkApplication.getInstance().getCacheData("login_img","0")+"");
                }
                switchContent(mCurrentContent,mPersonalFragment,PersonalFragment.TAG);
                break;
        }
    }

    /**
     * 切换fragment
     */
    public void switchContent(Fragment from, Fragment to, String name) {
        // The old fragment is hidden rather than removed, so each tab keeps its state. A new
        // fragment is added under its tag, and an existing one is only shown.
        // commitAllowingStateLoss lets the switch go through even after the state has been saved.
        if (mCurrentContent != to) {
            mCurrentContent = to;
            FragmentTransaction transaction = mFragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            if (!to.isAdded()) {
                // 先判断是否被add过
                transaction.hide(from).add(R.id.container, to, name).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the tab index under the key that initFragment reads after recreation.
        outState.putInt("index",mIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mIndex = savedInstanceState.getInt("index");
    }

    @Override
    public void onError(String errorTip) {
        showSnackbarTip(errorTip);
    }

    /**
     * Routes taps from the personal fragment by view id. The avatar and login text open settings
     * or login depending on isLogin(). The order, appointment and setting entries do nothing when
     * logged out, and about always opens.
     */
    @Override
    public void onContener(int viewId) {
        Intent intent = new Intent();
        switch (viewId) {
            case R.id.head_img://头像
            case R.id.login_txt:
                if(isLogin()) {
                    intent.setClass(this,SettingActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(this,LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.order_view_per:
                if(isLogin()) {
                    intent.setClass(this,OrderActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.project_view_per:
                if(isLogin()) {
                    intent.setClass(this,AppointmentedActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.setting_view_per:
                if(isLogin())  {
                    intent.setClass(this,SettingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.about_view_per:
                intent.setClass(this,AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSelectPark() {
        startPopCityActivity();
    }

    /**
     * When isParkName is true, order details always open. Otherwise the model type picks the page:
     * 1, 3, 4, 5, 7 and 8 open details, -1 to -3 go to a link, login or text page, 2 starts
     * payment, and 6 or -4 ask for confirmation first.
     */
    @Override
    public void onOrder(OrderDetailsModel model, boolean isParkName) {
        Intent intent = new Intent();
        if(isParkName) { //点击乐园
            intent.setClass(this,OrderDetailActivity.class);
            intent.putExtra("order_details",model);
            startActivity(intent);
        } else {
            switch (model.getType()) {
                case 1:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8://订单
                    intent.setClass(this,OrderDetailActivity.class);
                    intent.putExtra("order_details",model);
                    startActivity(intent);
                    break;
                case -1://url
                    // The model's URL is used as an intent action, so it must match an activity's
                    // intent filter. The park id is sent as a string.
                    intent.setAction(model.getUrl());
                    intent.putExtra(PARKID, parkId + "");
                    intent.putExtra(TITLE, model.getTitcket());
                    intent.putExtra(CITYCODE, locationCityCode);
                    startActivity(intent);//路径
                    break;
                case -2://登陆页面
                    intent.setClass(this,LoginActivity.class);
                    startActivity(intent);
                    break;
                case -3://跳到小广场显示文本
                    intent.setClass(this, BeapokeActivity.class);
                    intent.putExtra("result_title", model.getTitcket());
                    intent.putExtra("result", true);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case 2: //未支付
                    PayParams params = new PayParams();
                    // The pay type is orderType shifted by one, e.g. orderType 0 becomes type 1.
                    params.setType(model.getOrderType() + 1);
                    params.setOrderId(model.getOrderId());
                    params.setOrderCount(model.getNum());
                    params.setOrderDate(model.getDate());
                    params.setOrderPrice(model.getMoney());
                    params.setOrderName(model.getDescri());
                    params.setOrderAddress(model.getAddress());
                    intent.setClass(this,PayOrderActivity.class);
                    intent.putExtra("params",params);
                    startActivity(intent);
                    break;
                case 6: // 取票
                    // Remembers the order and picks operation 0 (take ticket). onSure applies it
                    // only after the dialog is confirmed.
                    orderId = model.getOrderId();
                    operaOrder = 0;
                    showReceiptDialog(getString(R.string.order_receipt_title1),getString(R.string.order_receipt_content));
                    break;
                default:
                    break;
                case -4: // 取消订单
                    // Operation 1 (cancel) is stored the same way for onSure.
                    orderId = model.getOrderId();
                    operaOrder = 1;
                    showReceiptDialog(getString(R.string.order_cancel_title),getString(R.string.order_cancel_content));
                    break;
            }
        }
    }
    private void showReceiptDialog(String title,String content) {
        ReceiptDialogFragement.newInstance(title,content).show(mFragmentManager, ReceiptDialogFragement.TAG);
    }

    /**
     * pos is sent as "park_id" and page as "item_id".
     */
    @Override
    public void onContent(int pos, int page, String title) {
        Intent intent = new Intent();
        intent.setClass(this,ProjectInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("park_id",pos);
        bundle.putInt("item_id",page);
        bundle.putString("title",title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A hotel type opens the hotel page only when isLogin is 1. With any other value it falls to
     * the last branch and is started as an intent action, like a link.
     */
    @Override
    public void isLogin(String type, String value, String title, String url,int isLogin,String itemId) {
        Intent intent = new Intent();
        if(type.equals("com.cyrotec.ftthemepark.ftHotel") && isLogin == 1) { // 跳转酒店
            intent.setClass(this,HotelDetailActivity.class);
            intent.putExtra("hotelId",itemId);
            startActivity(intent);
        }
        else if(type.equals("com.cyrotec.ftthemepark.ARgame")) { //启动AR
            // When the AR app is installed, it is started by explicit component with request code
            // 0, and its result reaches onActivityResult. Otherwise the AR type is started as an
            // action with the park, title, link and city extras.
            if(StringUtils.isAppInstalled(this,"com.cyrotec.ftthemeparkAR")) { //存在的情况下不需要下载地址
                Intent arIntent = new Intent();
                ComponentName componentName = new ComponentName("com.cyrotec.ftthemeparkAR","com.unity3d.player.UnityPlayerNativeActivity");
                arIntent.setComponent(componentName);
                startActivityForResult(arIntent,0);
            } else {
                intent.setAction(type);
                intent.putExtra(PARKID,value);
                intent.putExtra(TITLE,title);
                intent.putExtra(lINKURL,url);
                intent.putExtra(CITYCODE, locationCityCode);
                startActivity(intent);
            }
        }
        else { //跳转Url
            intent.setAction(type);
            intent.putExtra(PARKID,value);
            intent.putExtra(TITLE,title);
            intent.putExtra(lINKURL,url);
            intent.putExtra(CITYCODE, locationCityCode);
            startActivity(intent);
        }
    }

    @Override
    public void onThemeRoute(String viewId,int position) {
        Intent intent = new Intent(this,ThemeRouteActivity.class);
        intent.putExtra("park_id",viewId);
        intent.putExtra("position",position);
        startActivity(intent);
    }

    /**
     * Applies the operation chosen before the dialog: 0 passes orderId to filterCommodity and 1 to
     * updateCommodityFilter. Each runs only while the orders fragment is attached and visible.
     */
    @Override
    public void onSure() {
        switch(operaOrder) {
            case 0:
                if(mOrderFragment.isAdded() && !mOrderFragment.isHidden())
                    mOrderFragment.filterCommodity(orderId);
                break;
            case 1:
                if(mOrderFragment.isAdded() && !mOrderFragment.isHidden())
                    mOrderFragment.updateCommodityFilter(orderId);
                break;
        }

    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
        // On code 1000 the live fields are filled and every weather value, including the latest
        // forecast ones, is pushed. A success with no result shows no_result, and any other code
        // hides the weather panel.
        if (rCode == 1000) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive1 = localWeatherLiveResult.getLiveResult();//本地实况天气
                reporttime1 = weatherlive1.getReportTime()+"发布";
                if(weatherlive1.getWeather()!=null)
                {
                    // When the service returns no condition, the previous text is kept.
                    weather = weatherlive1.getWeather() ;
                }
                Temperature = weatherlive1.getTemperature()+"°";
                // E.g. direction "东" and power "3" give "东风     3级".
                wind = weatherlive1.getWindDirection()+"风     "+weatherlive1.getWindPower()+"级";
                humidity = "湿度     "+weatherlive1.getHumidity()+"%";
                if(mHomeFragment.isAdded())
                    mHomeFragment.updateWeather(maxTemp, minTemp,locationCity,reporttime1,weather,Temperature,wind,humidity,reporttime2,forecasttv);
            } else {
                showSnackbarTip(R.string.no_result);
            }
        } else {
            if(mHomeFragment.isAdded())
                mHomeFragment.hideWeather();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * These fields are shared by the two weather callbacks. Each push to the home fragment sends
     * the full set, so whichever callback arrives last carries both results.
     */
    private String reporttime1 = "";//实时天气发布时间
    private String reporttime2 = "";//天气预报发布时间
    private String forecasttv = "";//天气预报数据
    private String weather = "晴天";//实时天气数据
    private String Temperature = "";//实时天气气温
    private String wind = "";//实时天气风向
    private String humidity = "";//实时天气湿度


    /**
     * 天气预报数据回调函数。
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult result, int rcode) {
        // Only the first day sets the headline range. An empty night temperature falls back to
        // "22" and an empty day temperature to night + 2, e.g. night "18" with no day value gives
        // max "20".
        if (rcode == 1000) {
            if (result != null && result.getForecastResult() != null
                    && result.getForecastResult().getWeatherForecast() != null
                    && result.getForecastResult().getWeatherForecast().size() > 0) {


                weatherforecast = result.getForecastResult();
                forecastlist = weatherforecast.getWeatherForecast();
                LocalDayWeatherForecast forecast = forecastlist.get(0);
                maxTemp = forecast.getDayTemp();
                minTemp = forecast.getNightTemp();
                if("".equals(minTemp))
                    minTemp="22";
                if("".equals(maxTemp))
                    maxTemp=(Integer.parseInt(minTemp)+2)+"";
                reporttime2 = weatherforecast.getReportTime() + "发布";
                forecasttv = fillforecast();//天气预报数据

                Log.e("更新天气的城市",locationCity);

                if (mHomeFragment.isAdded())
                    mHomeFragment.updateWeather(maxTemp,minTemp,locationCity,reporttime1,weather,Temperature,wind,humidity,reporttime2,forecasttv);

            } else {
                showSnackbarTip(R.string.no_result);
            }
        } else {
            if(mHomeFragment.isAdded())
                mHomeFragment.hideWeather();
        }
    }

    /**
     * 拼接天气预报数据文本。
     */
    private String fillforecast(){
        // Builds one block per forecast day, with blocks separated by blank lines, as date,
        // weekday, day weather and day/night temperatures. Week values "1" to "7" map to 周一 to 周日;
        // any other value leaves week null, which prints as "null".
        String testforecast = "";
        for (int i = 0; i < forecastlist.size(); i++) {
            LocalDayWeatherForecast forecast = forecastlist.get(i);
            String week = null;
            switch (Integer.valueOf(forecast.getWeek())) {
                case 1:
                    week = "周一";
                    break;
                case 2:
                    week = "周二";
                    break;
                case 3:
                    week = "周三";
                    break;
                case 4:
                    week = "周四";
                    break;
                case 5:
                    week = "周五";
                    break;
                case 6:
                    week = "周六";
                    break;
                case 7:
                    week = "周日";
                    break;

                default:
                    break;
            }
            // Pads the day value left-justified and the night value right-justified to three
            // characters. E.g. "5°" and "9°" give "5° / 9°", while "30°" and "22°" give "30°/22°".
            final String template = "%-3s/%3s";
            String temperature1 = forecast.getDayTemp()+"°";
            String temperature2 = forecast.getNightTemp()+"°";
            if("".equals(temperature2))
                temperature2 = "22";
            if ("".equals(temperature1))
                temperature1 = (Integer.parseInt(temperature2)+2)+"";
            String temperature = String.format(template, temperature1,temperature2);
            testforecast += (forecast.getDate() + "  " + week + "  " + forecast.getDayWeather() + "  " + temperature) + "\n\n";
            }

        return testforecast;
    }

    /**
     * 查询天气预报数据。
     * 根据城市名准备天气预报查询条件。
     */
    private void searchWeather(String city) {
        // Each call creates a new WeatherSearch with this activity as listener. The forecast type
        // routes the answer to onWeatherForecastSearched.
        WeatherSearchQuery mquery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        WeatherSearch mweathersearch = new WeatherSearch(this);//天气搜索
        mweathersearch.setOnWeatherSearchListener(this);//设置天气数据监听器回调
        mweathersearch.setQuery(mquery);//设置查询条件
        mweathersearch.searchWeatherAsyn();//异步查询天气预报数据。
    }

    /**
     * 查询实时天气数据
     * 根据城市名准备天气实时查询条件。
     */
    private void searchliveweather(String city) {
        // The live type routes the answer to onWeatherLiveSearched.
        WeatherSearchQuery mquery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch mweathersearch = new WeatherSearch(this);//天气搜索
        mweathersearch.setOnWeatherSearchListener(this);//设置天气数据监听器回调
        mweathersearch.setQuery(mquery);//设置查询条件
        mweathersearch.searchWeatherAsyn();//异步查询实时天气数据。
    }


    /**
     * Opens the confirm dialog with content as its title and url as its body, and resets the
     * operation to 0. A confirm then runs filterCommodity with whichever orderId was stored last.
     */
    @Override
    public void onContent(String content, String url) {
       operaOrder = 0;
        showReceiptDialog(content,url);
    }
}
