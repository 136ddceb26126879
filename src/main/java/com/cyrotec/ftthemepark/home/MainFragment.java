/*
 * Home screen fragment that acts as the view of a HomeContract presenter: it sends a batch of
 * presenter requests keyed by the cached park id and draws each reply into its own section
 * (banner, park list, activities, collections, garden plan, announcements, brands, function
 * entrances). Five sections keep an int state (0 idle, 1 loading, 2 loaded, -1 failed), and only
 * when all five reach -1 does the no-network panel appear. Setup runs once through
 * onLogicPresenter, which calls initStatusBar, then initAdapters, then initArgsAndListeners.
 * Reloads come from applyCityPark, the retry button and EventBus events such as a park change. The
 * host must implement MainFragmentListener and is also cast to MainActivity.
 */
package com.cyrotec.ftthemepark.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity;
import com.cyrotec.ftthemepark.annoucement.list.AnnouncementActivity;
import com.cyrotec.ftthemepark.annoucement.list.cache.AnnoucementCache;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.StatisticalIndexBaseFragment;
import com.cyrotec.ftthemepark.collection.CollectionActivity;
import com.cyrotec.ftthemepark.customerservice.CustomerServiceH5Activity;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;
import com.cyrotec.ftthemepark.home.adapter.BrandAdapter;
import com.cyrotec.ftthemepark.home.adapter.HomeActivityAdapter;
import com.cyrotec.ftthemepark.home.adapter.HomeBannerImgAdapter;
import com.cyrotec.ftthemepark.home.adapter.HomeCollectionAdapter;
import com.cyrotec.ftthemepark.home.adapter.HomeGardenPlanAdapter;
import com.cyrotec.ftthemepark.home.adapter.HomeParkListAdapter;
import com.cyrotec.ftthemepark.home.eventbus.CityListBusBean;
import com.cyrotec.ftthemepark.home.eventbus.CollectionBusBean;
import com.cyrotec.ftthemepark.home.eventbus.HomeActivityRefreshBusBean;
import com.cyrotec.ftthemepark.home.eventbus.LoadParkCityFailBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeCollectionBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeMessageTipBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateParkNameBusBean;
import com.cyrotec.ftthemepark.home.extra.AutoSelectParkBean;
import com.cyrotec.ftthemepark.home.mvp.AnnouncementBean;
import com.cyrotec.ftthemepark.home.mvp.BrandBean;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;
import com.cyrotec.ftthemepark.home.mvp.HomeBannerListBean;
import com.cyrotec.ftthemepark.home.mvp.HomeCollectionBean;
import com.cyrotec.ftthemepark.home.mvp.HomeContract;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean;
import com.cyrotec.ftthemepark.home.mvp.HomeParkListBean;
import com.cyrotec.ftthemepark.home.mvp.HomeTopPicBean;
import com.cyrotec.ftthemepark.home.mvp.ParkBusinessInfoBean;
import com.cyrotec.ftthemepark.home.widget.HomeFunctionEntranceView;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.parkdetail.ParkDetailActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;
import com.cyrotec.ftthemepark.selectpark.SelectParkActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.utils.RevealAnimUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.view.FocusLayoutManager;
import com.cyrotec.ftthemepark.utils.view.PersonalScrollView;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.convenientbanner.ConvenientAbstractBanner;
import com.cyrotec.ftthemepark.widget.convenientbanner.ProgressConvenientBanner;
import com.cyrotec.ftthemepark.widget.selectpic.utils.VerticalSpaceItemDecoration;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description :首页
 */

public class MainFragment extends StatisticalIndexBaseFragment implements HomeContract.HomeView, PersonalScrollView.LoadTodoListener, View.OnClickListener, HomeFunctionEntranceView.EntranceClickListener {
    public static final String TAG = MainFragment.class.getSimpleName();

    /**
     * Each toolbar action exists twice, once on the transparent top bar and once on app_bar, and
     * both copies share one click case in onClick.
     */
    @BindView(R.id.scan_img)
    ImageView scan_img;

    @BindView(R.id.park_txt)
    TextView park_txt;

    @BindView(R.id.kf_img)
    ImageView kf_img;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.net_btn)
    protected AppCompatButton net_btn;

    @BindView(R.id.no_net_id)
    protected RelativeLayout no_net_id;

    @BindView(R.id.rv_collection)
    RecyclerView rv_collection;

    /**
     * Built only through setupBanner, and only once bannerReady is set or the MainActivity home
     * callback fires.
     */
    @BindView(R.id.convenientBanner)
    ProgressConvenientBanner<HomeBannerListBean> convenientBanner;

    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;

    @BindView(R.id.recyclerview_parklist)
    RecyclerView recyclerview_parklist;

    @BindView(R.id.recyclerview_activity)
    RecyclerView recyclerview_activity;

    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;

    @BindView(R.id.ll_brand)
    LinearLayout ll_brand;

    /**
     * Its alpha goes from 0 to 1 over the first 75dp of scrolling, and onResume and
     * onHiddenChanged read that alpha to pick the status bar mode.
     */
    @BindView(R.id.app_bar)
    LinearLayout app_bar;

    @BindView(R.id.top_app_statusbar)
    View top_app_statusbar;
    @BindView(R.id.top_img)
    ImageView top_img;


    @BindView(R.id.status_color_view)
    View status_color_view;

    @BindView(R.id.top_city_txt)
    TextView top_city_txt;

    /**
     * Holds the park business time; refreshParkDetail makes it INVISIBLE and showParkBusiness
     * shows it again only when a non-empty time arrives.
     */
    @BindView(R.id.click_showMap)
    TextView click_showMap;

    /**
     * Faded out in step with app_bar fading in, so at most one bar appears fully opaque.
     */
    @BindView(R.id.top_app_bar)
    LinearLayout top_app_bar;

    @BindView(R.id.top_scan_img)
    ImageView top_scan_img;

    @BindView(R.id.top_kf_img)
    ImageView top_kf_img;

    @BindView(R.id.top_park_txt)
    TextView top_park_txt;

    @BindView(R.id.all_activity)
    TextView all_activity;

    @BindView(R.id.activity_layout)
    LinearLayout activity_layout;

    @BindView(R.id.home_park_list_layout)
    LinearLayout home_park_list_layout;

    /**
     * Entrance taps come back through onEntranceClick, which initAdapters registers.
     */
    @BindView(R.id.home_main_card)
    HomeFunctionEntranceView home_main_card;

    @BindView(R.id.rv_brand_adv)
    RecyclerView rvBrandAdv;

    @BindView(R.id.ll_announce)
    LinearLayout llAnnounce;
    @BindView(R.id.tv_moreAnnounce)
    TextView tvMoreAnnounce;
    /**
     * Its item click handler is rebound on every showAnnouncements reply so that positions index
     * the newest list.
     */
    @BindView(R.id.mqv_announce)
    MarqueeView mqvAnnounce;
    @BindView(R.id.ll_brand_story)
    LinearLayout ll_brand_story;


    /**
     * When false, showBanners only stores the list, and the banner is built later by the callback
     * that applyParkSelection registers on MainActivity.
     */
    private boolean bannerReady;
    private Activity activity;
    private MainFragmentListener listener;
    private HomeContract.HomePresenter presenter;
    private HomeCollectionAdapter collectionAdapter;
    // 定义状态，0初始状态，1加载中，2加载完成，-1加载失败
    private int parkListState = 0;
    /**
     * Same 0/1/2/-1 scheme as parkListState; hideLoadingIfDone needs all five at -1, so one
     * section left at 0, 1 or 2 keeps the no-network panel hidden.
     */
    private int bannerState = 0;
    private int activityState = 0;
    private int promptState = 0;
    private int collectionState = 0;

    @BindView(R.id.nested_scroll_view)
    PersonalScrollView nested_scroll_view;

    /**
     * Replaced by the fragment arguments in initArgsAndListeners; Bundle.getString returns null
     * when the key is absent.
     */
    protected String cityCode = "0";
    protected String cityName = "";
    private List<HomeCollectionBean> collectionItems = new ArrayList<>();
    private List<BrandBean> brandItems = new ArrayList<>();
    private BrandAdapter brandAdapter;


    public static final String LOCATION_CITY_CODE_KEY = "locationCityCode";
    public static final String LOCATION_CITY_KEY = "locationCity";
    /**
     * Rebuilt on every showCollections reply with non-empty data, so the focus listener always
     * targets the current collectionItems.
     */
    private FocusLayoutManager focusLayoutManager;

    /**
     * Remembers the last status bar mode applied, so the scroll listener calls StatusBarUtils only
     * when the mode actually flips.
     */
    private boolean statusBarLight = false;
    /**
     * Makes presenter.loadThirdApps run only on the first applyParkSelection for this fragment
     * instance.
     */
    private boolean cityLoaded = false;
    /**
     * Read from the cache in onLogicPresenter before initArgsAndListeners calls requestNearbyPark;
     * until then both are 0.0.
     */
    private double lat;
    private double lng;
    /**
     * "0" means no park is selected yet, and the top image click then does nothing.
     */
    private String currentParkId = "0";
    private boolean parkFavorite;
    /**
     * Set only when the collection request fails with error code -1000; retryLoadIfNeeded reloads
     * through loadLocalCity only while it is true.
     */
    private boolean offlineFlag = false;
    /**
     * Last banner reply, kept so the MainActivity home callback can rebuild the banner later.
     */
    private List<HomeBannerListBean> bannerList;

    /**
     * True hides the panel and dismisses the loading dialog. False only shows the panel, because
     * hideLoadingIfDone dismisses the dialog itself right after.
     */
    private void updateNetState(boolean netOk) {
        if (netOk) {
            no_net_id.setVisibility(View.GONE);
        } else {
            no_net_id.setVisibility(View.VISIBLE);
        }
        if (netOk) {
            hideLoading();
        }
    }

    /**
     * The adapter gives back an untyped item, so it is cast to HomeActivityListBean; each tap logs
     * its advertise name and then routes through LinkRouter.
     */
    private void bindActivityClick(HomeActivityAdapter home) {
        home.setOnItemClickListener((View viewparent, Object data, int position) -> {
            HomeActivityListBean itemclick = (HomeActivityListBean) data;
            AnalyticsUtils.trackEventWithExtra(activity, "activeContent", itemclick.getAdvertiseName());
            LinkRouter.openLink(activity, itemclick, itemclick.getAdvertiseName());
        });
    }

    /**
     * Logged in means promptState 1 and a presenter.loadAnnouncements call with the cached park id
     * (default 0, giving "0"). Logged out marks the prompt section failed, so it counts toward the
     * all-failed check in hideLoadingIfDone.
     */
    private void refreshLoginState() {
        if(isLogin()) {
            promptState = 1;
            String parkId = "" + mApplication.getCacheData("last_parkid", 0);
            presenter.loadAnnouncements(parkId);
        } else {
            promptState = -1;
        }
    }

    /**
     * Sizes the banner to screen width minus 30dp at a 345:140 ratio, then fills it or hides it.
     */
    private void setupBanner(List<HomeBannerListBean> bannerLists) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams();
        // For example, a 1080px screen at density 3 gives 1080 - 90 = 990px wide, and 990 * 140 /
        // 345 = 401.7, truncated to 401px high.
        layoutParams.width = mApplication.getWidth() - DensityUtils.dp2px(activity, 30);
        layoutParams.height = (int) (layoutParams.width * 140f / 345f);
        convenientBanner.setLayoutParams(layoutParams);
        // A null or empty list hides the banner instead of building pages.
        if (bannerLists != null && bannerLists.size() > 0) {
            convenientBanner.show();
            convenientBanner.setIndicatorAlignment(ConvenientAbstractBanner.Alignment.ALIGN_PARENT_RIGHT).setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public HomeBannerImgAdapter createHolder(View itemView) {
                            return new HomeBannerImgAdapter(activity, itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.img_banner;
                        }
                    },bannerLists).setOnItemClickListener(position -> {
                        // The position indexes the same list that was handed to setPages, so taps
                        // map directly onto the banner beans.
                        HomeBannerListBean itemClickData=bannerLists.get(position);
                        AnalyticsUtils.trackEventWithExtra(activity,"homeTapBanner",itemClickData.getAdvertiseName());
                        LinkRouter.openLink(activity,itemClickData,itemClickData.getAdvertiseName());
                    });

            // Waits 100 ms, then on the main thread turns on looping only when there are at least
            // two pages and starts auto-turning every 6000 ms. The null check covers the field
            // being gone by the time the timer fires.
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                if (convenientBanner != null) {
                    convenientBanner.setCanLoop(bannerLists.size() > 1);
                    convenientBanner.startAutoPlay(6000);
                }
            });
        } else {
            convenientBanner.reset();
        }
    }


    /**
     * Only forwards to presenter.loadCollections; the section states are not touched here.
     */
    private void requestCityInfo(String parkId) {
        presenter.loadCollections(parkId);
    }


    /**
     * Puts the location city code and name into the arguments that initArgsAndListeners reads.
     * This class does not read the "action" entry itself.
     */
    public static MainFragment newInstance(String cityCode, String city) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LOCATION_CITY_CODE_KEY, cityCode);
        bundle.putString(LOCATION_CITY_KEY, city);
        bundle.putString("action", "com.cyrotec.ftthemepark.parkMap");
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setCityName(String cityName) {
        top_city_txt.setText(cityName);
    }

    /**
     * Runs last in onLogicPresenter, so brandAdapter and the other adapters exist before
     * requestNearbyPark and loadBrands can lead to replies. cityCode is passed through as
     * requestNearbyPark's second argument.
     */
    private void initArgsAndListeners() {
        if (getArguments() != null) {
            cityCode = getArguments().getString(LOCATION_CITY_CODE_KEY);
            cityName = getArguments().getString(LOCATION_CITY_KEY);
        }
        all_activity.setOnClickListener(this);
        top_img.setOnClickListener(this);
        park_txt.setOnClickListener(this);
        park_txt.setTextSize(18.0F);
        top_city_txt.setOnClickListener(this);
        scan_img.setOnClickListener(this);
        kf_img.setOnClickListener(this);
        top_scan_img.setOnClickListener(this);
        top_kf_img.setOnClickListener(this);
        requestNearbyPark(mApplication,cityCode);
        loadBrands();
    }


    /**
     * Fills the shared name and time labels from the focused collection item. Project type 0 shows
     * the project time with the wait time and the parkFavorite flag, type 1 shows the show time,
     * any other open type keeps the previous time text, and a closed item shows a close icon with
     * its status string.
     */
    private void updateCollectionItem(int position){
        HomeCollectionBean data = collectionItems.get(position);
        tv_collection_name.setText(data.getName());
        if (data.isItemOpened()) {
            if (data.getProjectType() == 0) {
                OpenTimeHelper.showOpenTime(activity, tv_collection_time, data.getShowTimeList(), data.getWaitTime(), parkFavorite);
            } else if (data.getProjectType() == 1) {
                OpenTimeHelper.showOpenStatus(activity, tv_collection_time, data.getShowTimeList(), data.getShowTime());
            }
            // The labels are reused for every focused item, so an open item must clear the close
            // icon that a closed item may have left.
            tv_collection_time.setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its intrinsic minimum size first.
            Drawable drawable = getResources().getDrawable(R.mipmap.map_project_close_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collection_time.setCompoundDrawables(drawable, null, null, null);
            tv_collection_time.setTextColor(ContextCompat.getColor(activity, R.color.apj_col4));
            tv_collection_time.setText(data.getStatusStr());
        }
    }
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.tv_collection_name)
    TextView tv_collection_name;
    @BindView(R.id.tv_collection_time)
    TextView tv_collection_time;
    /**
     * Wires the remaining clicks, the scroll fade, the list layouts and the collection and brand
     * adapters.
     */
    private void initAdapters() {
        home_main_card.setHomeCardListener(this);
        net_btn.setOnClickListener(this);
        top_park_txt.setOnClickListener(this);
        llPrompt.setOnClickListener(this);
        tv_collection.setOnClickListener(this);
        // Despite the variable name this is 75dp, for example 225px at density 3.
        int dp100 = DensityUtils.dp2px(activity, 75);
        nested_scroll_view.setLoadTodoListener(this);
        nested_scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //当滑动的距离 <= 75dp 的时候，改变Toolbar背景色的透明度，达到渐变的效果
                FtVodPlayerManger.onScrollChange();
                // At 225px, scrollY 112 gives scale 0.498, so app_bar is about half visible and
                // the top bar and business time are about half faded.
                if (scrollY <= dp100) {
                    float scale = (float) scrollY / dp100;
                    app_bar.setAlpha(scale);
                    top_app_bar.setAlpha(1-scale);
                    click_showMap.setAlpha(1-scale);
                } else if (app_bar.getAlpha() != 1f) {
                    //上一次滑动距离小于最小距离，并且当前滑动距离大于最小距离，说明是刚刚开始滑动
                    //此时需要根据当前状态设置Toolbar属性，设置为完全不透明
                    app_bar.setAlpha(1f);
                    top_app_bar.setAlpha(0f);
                    click_showMap.setAlpha(0f);
                }

                // app_bar alpha is exactly 0 only at scrollY 0, so dark status bar mode is used
                // only at the very top and light mode everywhere else.
                if (app_bar.getAlpha() == 0) {
                    if (statusBarLight) {
                        StatusBarUtils.setDarkMode(activity);
                        statusBarLight = false;
                    }
                } else {
                    if (statusBarLight == false) {
                        StatusBarUtils.setLightMode(activity);
                        statusBarLight = true;
                    }
                }
            }
        });


        // Nested scrolling is off in all inner lists, so the outer PersonalScrollView handles
        // every scroll and its listener sees each offset.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerview_parklist.setLayoutManager(layoutManager);
        recyclerview_parklist.setHasFixedSize(true);
        recyclerview_parklist.setNestedScrollingEnabled(false);


        LinearLayoutManager exitAllLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerview_activity.setLayoutManager(exitAllLayoutManager);
        recyclerview_activity.setHasFixedSize(true);
        recyclerview_activity.setNestedScrollingEnabled(false);

        // Snaps the horizontal activity cards so that one card settles in the centre after a
        // fling.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerview_activity);

        //我的收藏
        collectionAdapter = new HomeCollectionAdapter(R.layout.item_my_collection, collectionItems);
        rv_collection.setAdapter(collectionAdapter);
        // Position 11 opens the collection list on tab 1, and every other position opens a project
        // or show detail according to its project type. The analytics event fires only for the
        // detail branch.
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            int toItem = 11;
            if (position == toItem) {
                CollectionActivity.startWithTab(activity, 1);
            } else {
            String parkId = "" + mApplication.getCacheData("last_parkid", 0);
            if (collectionItems.get(position).getProjectType() == 0) {
                ProjectInfoActivity.start(activity, collectionItems.get(position).getId() + "", parkId, collectionItems.get(position).getName());
            } else {
                ThemeShowDetailActivity.start(activity, collectionItems.get(position).getId() + "", parkId, collectionItems.get(position).getName());
            }
            AnalyticsUtils.trackEvent(activity, "homeTapMyCollection");
        } });


        //品牌广场
        brandAdapter = new BrandAdapter(R.layout.item_brand, brandItems);
        LinearLayoutManager brandLayout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvBrandAdv.setLayoutManager(brandLayout);
        rvBrandAdv.setHasFixedSize(true);
        rvBrandAdv.setNestedScrollingEnabled(false);
        rvBrandAdv.setAdapter(brandAdapter);
        // The brand adapter reports which video item wants to play, and that index goes to
        // presenter.selectTab.
        brandAdapter.setPlayListener(videoIndex -> presenter.selectTab(videoIndex));
    }

    /**
     * City name and code are read from the cache at tap time, so they reflect the latest
     * saveCityCache call rather than the city at bind time.
     */
    private void bindParkListClick(HomeParkListAdapter home){
        home.setOnItemClickListener((View viewparent, Object data, int position) -> {
            String cityName = (String) mApplication.getCacheData("last_cityname", "");
            String cityCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
            HomeParkListBean itemclick = (HomeParkListBean) data;
            ParkDetailActivity.startForPark(activity, String.valueOf(itemclick.getId()), cityCode, cityName);
            AnalyticsUtils.trackEventWithExtra(activity, "homeTapParkRecommend", itemclick.getParkName());
        });
    }

    /**
     * Pads the status bar views; below API 23 status_color_view also gets a fixed background
     * colour.
     */
    private void initStatusBar(){
        ToolbarUtils.fitStatusBar(activity, status_color_view, top_app_statusbar);
        if (Build.VERSION.SDK_INT < 23) {
            status_color_view.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_disable));
        }
    }


    /**
     * Stores the park id that the top image click checks, sets both toolbar titles, and registers
     * a MainActivity callback that rebuilds the banner from the last stored bannerList. The host
     * activity must be a MainActivity or the cast throws.
     */
    private void applyParkSelection(String parkId, String parkName) {
        currentParkId = parkId;
        top_park_txt.setText(parkName);
        park_txt.setText(parkName);
        if (!cityLoaded) {
            presenter.loadThirdApps(mApplication);
            cityLoaded = true;
        }
        ((MainActivity) activity).setHomeCallback(() -> {
            if (bannerList != null) {
                setupBanner(bannerList);
            }
        });
    }

    /**
     * A pending link URL on the application is handled at most once, because it is cleared even
     * when it does not start with "http". Its appactiontype query parameter picks an H5 target,
     * with the article detail page as the fallback when no intent is returned.
     */
    private void handleJmlink() {
        if (!TextUtils.isEmpty(mApplication.getJmlink_Url())) {
            String url = mApplication.getJmlink_Url();
            if (url.startsWith("http")) {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("appactiontype");
                Intent intent = ActivityUtils.getH5ActivityJumpIntent(activity, type, url);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    ArticleNewDetailActivity.start(activity, url);
                }
            }
            mApplication.setJmlink_Url("");
        }
        // Sends the invitation only when JMLinkAPI holds a u_id parameter and the cached
        // is_open_insert_invitation flag is false; the device id and cached login id ("0" when
        // absent) go along with it.
        Boolean open = (Boolean) mApplication.getCacheData("is_open_insert_invitation", false);
        String invitationCode = JMLinkAPI.getInstance().getParam("u_id");
        if (!TextUtils.isEmpty(invitationCode) && !open) {
            String sourceType = JMLinkAPI.getInstance().getParam("sourceType");
            String userId = DensityUtils.getDeviceId(mApplication);
            String loginId = (String) mApplication.getCacheData("login_id", "0");
            presenter.openThirdApp(mApplication, userId, invitationCode, loginId, sourceType);
        }
    }

    /**
     * Fires only when all five tracked sections have failed. For example, banner -1 with park list
     * 2 leaves the page as it is.
     */
    private void hideLoadingIfDone() {
        if (parkListState == -1 && bannerState == -1 && activityState == -1 && promptState == -1 && collectionState == -1) {
            updateNetState(false);
            hideLoading();
        }
    }


    /**
     * Hides the activity block and marks activityState loading, then calls
     * presenter.loadParkList(parkId, 1, 20), the same call the HomeActivityRefreshBusBean event
     * repeats.
     */
    private void loadActivities(String parkId) {
        activity_layout.setVisibility(View.GONE);
        activityState = 1;
        presenter.loadParkList(parkId, 1, 20);
    }

    /**
     * Uses the cached city code (default "0") written by saveCityCache, so a city change must be
     * cached before this runs.
     */
    private void loadBanners(String parkId) {
        String cityCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
        convenientBanner.setVisibility(View.GONE);
        bannerState = 1;
        presenter.loadActivityList(parkId, cityCode, 1, 20);
    }

    /**
     * Hides the park list block and marks parkListState loading before calling
     * presenter.loadParkBusiness with the cached city code.
     */
    private void loadParkList(String parkId) {
        String cityCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
        home_park_list_layout.setVisibility(View.GONE);
        parkListState = 1;
        presenter.loadParkBusiness(parkId, cityCode);
    }

    /**
     * Shows the offline snackbar when there is no connection. A park list already visible from
     * earlier data is kept, and its state is left unchanged so it does not count as failed.
     */
    @Override
    public void showActivityError(ErrorBean errorBean) {
        if (!mApplication.isContented()) {
            showSnackBarTipCenter(R.string.home_not_net_tips);
        }
        if (home_park_list_layout.getVisibility() == View.VISIBLE)
            return;
        home_park_list_layout.setVisibility(View.GONE);
        parkListState = -1;
        hideLoadingIfDone();
    }

    /**
     * A visible prompt block keeps its earlier content; otherwise the prompt section is marked
     * failed and the all-failed check runs.
     */
    @Override
    public void showParkError(ErrorBean errorBean) {
        if (llPrompt.getVisibility() == View.VISIBLE)
            return;
        promptState = -1;
        llPrompt.setVisibility(View.GONE);
        hideLoadingIfDone();
    }

    /**
     * Marks the activity section loaded and clears the no-network panel; each reply builds a fresh
     * adapter and click binding, and an empty or null list hides the block.
     */
    @Override
    public void showActivityList(List<HomeActivityListBean> homeActivityListBeans) {
        activityState = 2;
        updateNetState(true);
        if (homeActivityListBeans != null && homeActivityListBeans.size() > 0) {
            activity_layout.setVisibility(View.VISIBLE);
            HomeActivityAdapter home = new HomeActivityAdapter(activity, homeActivityListBeans, R.layout.item_home_active);
            recyclerview_activity.setAdapter(home);
            bindActivityClick(home);
        } else {
            activity_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The null check matters because onDetach clears presenter.
     */
    protected void requestParkPresenter(String cityCode) {
        if (presenter == null) return;
        presenter.loadBrands(cityCode);
    }

    /**
     * Only a non-empty app route is logged as an event, but the link opens either way.
     */
    @Override
    public void onEntranceClick(HomeFunctionBean.HomeFunctionEntity data) {
        if (!TextUtils.isEmpty(data.getAppRoute())) {
            AnalyticsUtils.trackEvent(activity, data.getAppRoute());
        }
        LinkRouter.openLink(activity, data, data.getIconName());
    }

    @Override
    public void showFunctionError(ErrorBean errorBean) {
        ImageLoader.load(activity, "", top_img);
    }

    /**
     * With isAutoSelect the first park in the city's list is taken and cached as the current park,
     * so the list must not be empty. Otherwise the cached park id and short name are reused.
     */
    public void applyCityPark(CityParkBean cityParkBean, boolean isAutoSelect, boolean needUpdatePark) {
        // Must come first: loadBanners and loadParkList read LAST_NEWCITYGDCODE from the cache
        // that this call writes.
        saveCityCache(cityParkBean);
        String parkId;
        String parkName;
        if (isAutoSelect) {
            CityParkBean.ParkListEntity item = cityParkBean.getParkList().get(0);
            parkId = "" + item.getId();
            parkName = item.getAssignedParkTypeTypeName();
            String allParkName = item.getParkName();
            mApplication.saveCacheData("last_parkid", Integer.valueOf(parkId));
            mApplication.saveCacheData("last_shortparkname", parkName);
            mApplication.saveCacheData("last_allparkname", allParkName);
        } else {
            parkName = (String) mApplication.getCacheData("last_shortparkname", "");
            parkId = "" + mApplication.getCacheData("last_parkid", 0);
        }
        // Sets currentParkId and the titles before the section loads below start.
        applyParkSelection(parkId, parkName);
        if (needUpdatePark) {
            refreshParkDetail(parkId);
        }
        requestCityInfo(parkId);
        loadParkSummary(parkId);
        loadBanners(parkId);
        loadParkList(parkId);
        loadAnnouncements();
        loadCollections(parkId);
        loadActivities(parkId);
    }

    /**
     * Despite its name, this only asks the presenter to check for an app update.
     */
    public void loadCityParks() {
        presenter.checkAppUpdate(mApplication);
    }

    /**
     * Hides the announcement bar and then runs the all-failed check, without changing any section
     * state.
     */
    @Override
    public void showBrandError(ErrorBean errorBean) {
        llAnnounce.setVisibility(View.GONE);
        hideLoadingIfDone();
    }

    /**
     * 加载公告
     */
    protected void loadAnnouncements() {
        // A bar that is already visible stays up while reloading; in any other state it is set to
        // GONE. The request itself is presenter.loadFunctions with the cached park id.
        if (llAnnounce.getVisibility() != View.VISIBLE)
            llAnnounce.setVisibility(View.GONE);
        String parkId = "" + mApplication.getCacheData("last_parkid", 0);
        presenter.loadFunctions(parkId);
    }

    /**
     * Error code -1000 only raises offlineFlag and leaves bannerState unchanged. Any other code
     * clears the flag and, unless the banner is already showing, marks the banner section failed.
     */
    @Override
    public void showCollectionError(ErrorBean errorBean) {
        if (errorBean.getErrCode() != -1000) {
            if (convenientBanner.getVisibility() == View.VISIBLE) {
                return;
            }
            offlineFlag = false;
            bannerState = -1;
            convenientBanner.setVisibility(View.GONE);
            hideLoadingIfDone();
        } else {
            offlineFlag = true;
        }
    }

    /**
     * The presenter's refresh-complete signal is passed on as a login request to the host.
     */
    @Override
    public void showRefreshComplete() {
        listener.onLoginRequired();
    }

    @Override
    public void showTopPic(HomeTopPicBean topPicBean) {
        ImageLoader.load(activity, topPicBean.getPicUrl(), top_img);
    }

    /**
     * Marks the collection section failed and hides it.
     */
    @Override
    public void showGardenError(ErrorBean errorBean) {
        collectionState = -1;
        ll_collection.setVisibility(View.GONE);
        hideLoadingIfDone();
    }


    /**
     * The null check covers calls made after onDetach.
     */
    public void loadParkInfo(String cityCode, ThemeParkApplication app) {
        if (presenter == null) return;
        presenter.autoSelectPark(cityCode, app);
    }

    /**
     * Marks the park list loaded and rebinds a fresh adapter; a null or empty list hides the
     * block.
     */
    @Override
    public void showParkList(List<HomeParkListBean> homeParkListBeans) {
        parkListState = 2;
        updateNetState(true);
        if (homeParkListBeans != null && homeParkListBeans.size() > 0) {
            home_park_list_layout.setVisibility(View.VISIBLE);
            HomeParkListAdapter home = new HomeParkListAdapter(activity, homeParkListBeans, R.layout.item_home_park_list);
            recyclerview_parklist.setAdapter(home);
            bindParkListClick(home);
        } else {
            home_park_list_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the whole city bean as JSON plus its park list and individual fields under the keys
     * that other methods read (last_cityname, LAST_NEWCITYGDCODE and so on), then updates the city
     * label.
     */
    public void saveCityCache(CityParkBean cityParkBean) {
        mApplication.saveCacheData("last_city_all", JsonUtils.toJson(cityParkBean));
        mApplication.saveCacheTListData("curr_city_park_list", cityParkBean.getParkList());
        mApplication.saveCacheData("last_cityname", cityParkBean.getCityName());
        mApplication.saveCacheData("LAST_NEWCITYGDCODE", cityParkBean.getGaodeCode());
        mApplication.saveCacheData("LAST_NEWCITY_ID", cityParkBean.getId());
        mApplication.saveCacheData("last_shortName", cityParkBean.getShortName());
        setCityName(cityParkBean.getCityName());
    }

    /**
     * A null or empty reply leaves the brand section hidden as loadBrands left it. brandItems is
     * refilled in place, so the adapter receives the same list instance each time.
     */
    @Override
    public void showBrands(List<BrandBean> brandBeans) {
        if (brandBeans != null && brandBeans.size() > 0) {
            ll_brand.setVisibility(View.VISIBLE);
            ll_brand_story.setVisibility(View.VISIBLE);
            brandItems.clear();
            brandItems.addAll(brandBeans);
            brandAdapter.setNewData(brandItems);
        }
    }

    /**
     * Callers pass cityCode as the second argument; lat and lng are 0.0 unless onLogicPresenter
     * already read them from the cache.
     */
    public void requestNearbyPark(ThemeParkApplication application, String parkId) {
        presenter.loadNearbyParks(application, parkId, lat, lng);
    }

    /**
     * Marks the collection section loaded and rebuilds the focus layout with 24dp gaps, automatic
     * selection and at most two layers.
     */
    @Override
    public void showCollections(boolean showMore, List<HomeCollectionBean> homeCollectionBeans) {
        collectionState = 2;
        if (homeCollectionBeans != null && homeCollectionBeans.size() > 0) {
            ll_collection.setVisibility(View.VISIBLE);
            focusLayoutManager = new FocusLayoutManager.Builder()
                    .layerPadding(DensityUtils.dp2px(activity, 24))
                    .normalViewGap(DensityUtils.dp2px(activity, 24))
                    .focusOrientation(1)
                    .autoSelect(true)
                    .maxLayerCount(2)
                    .setOnItemFocusListener(new FocusLayoutManager.OnItemFocusListener() {
                        @Override
                        public void onFocusChanged(int postion, int focusSide) {
                            updateCollectionItem(postion);
                        }
                    })
                    .build();
            rv_collection.setLayoutManager(focusLayoutManager);
            collectionItems.clear();
            // Index 0 always holds an empty bean, so real items start at index 1.
            HomeCollectionBean mianyi = new HomeCollectionBean();
            collectionItems.add(mianyi);
            collectionItems.addAll(homeCollectionBeans);

            // With showMore an extra bean that shows the not_more_collection image is appended.
            // For example, 3 items and showMore give [blank, a, b, c, more].
            if (showMore) {
                focusLayoutManager.setHasMore(true);
                HomeCollectionBean moreBean = new HomeCollectionBean();
                moreBean.setMoreView(R.mipmap.not_more_collection);
                collectionItems.add(moreBean);
            }
            // Index 1 is the first real item, which exists because this branch needs at least one
            // bean; its name and time fill the labels before any focus change.
            updateCollectionItem(1);
            collectionAdapter.setNewData(collectionItems);
        } else {
            ll_collection.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    public void requestParkDetail(ThemeParkApplication application, String cityName) {
        presenter.loadParkConfig(application, cityName);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Only sets the flag. A list that has already arrived is built by the MainActivity home
     * callback, not here.
     */
    public void setBannerReady(boolean bannerReady) {
        this.bannerReady = bannerReady;
    }

    /**
     * A visible activity block keeps its earlier content; otherwise activityState becomes -1 and
     * the all-failed check runs.
     */
    @Override
    public void showUpdateError(ErrorBean errorBean) {
        if (activity_layout.getVisibility() == View.VISIBLE) {
            return;
        }
        activityState = -1;
        activity_layout.setVisibility(View.GONE);
        hideLoadingIfDone();
    }

    /**
     * Hides the brand block, and presenter.onRefresh then triggers the reply that showBrands may
     * reveal.
     */
    protected void loadBrands() {
        ll_brand.setVisibility(View.GONE);
        presenter.onRefresh();
    }

    /**
     * The bar is visible exactly when the list is non-empty, and both click listeners are rebound
     * to capture this reply's list.
     */
    @Override
    public void showAnnouncements(List<AnnouncementBean> announcements) {
        llAnnounce.setVisibility(announcements.size() > 0 ? View.VISIBLE : View.GONE);


        tvMoreAnnounce.setOnClickListener(v -> {
            AnnouncementActivity.start(activity);
            AnalyticsUtils.trackEvent(activity, "homeTapNotice");
        });
        // A null item is ignored. Otherwise the detail page opens and the id is added to the
        // viewed-id cache.
        mqvAnnounce.setOnItemClickListener((position, view) -> {
            AnnouncementBean item = announcements.get(position);
            if (item == null) return;
            AnnoucementDetailActivity.start(activity, String.valueOf(item.getId()));
            AnnoucementCache.saveViewed(AnnoucementCache.getViewedIds(), item.getId());
        });

        // Only each announcement's synopsis is handed to the marquee, in list order, so marquee
        // positions match list positions.
        List<String> data = new ArrayList<>();
        for (AnnouncementBean announcementBean : announcements) {
            data.add(announcementBean.getSynopsis());
        }
        mqvAnnounce.startWithList(data);
        // With zero or one announcement there is nothing to cycle through, so flipping is stopped.
        if (announcements.size() <= 1) {
            mqvAnnounce.stopFlipping();
        }
        hideLoadingIfDone();
    }


    /**
     * parkId must be a decimal integer string, or Integer.parseInt throws. parkFavorite is
     * refreshed here because updateCollectionItem passes it to the project time text.
     */
    protected void loadCollections(String parkId) {
        parkFavorite = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
        // Logged-in users get collectionState 1 and a presenter.loadBanners request; logged-out
        // users get -1, which counts toward the all-failed check.
        if (isLogin()) {
            ll_collection.setVisibility(View.GONE);
            collectionState = 1;
            presenter.loadBanners(parkId);
        } else {
            ll_collection.setVisibility(View.GONE);
            collectionState = -1;
        }
    }


    /**
     * The message string is used as a park id for refreshParkDetail.
     */
    @Override
    public void showMessage(String message) {
        refreshParkDetail(message);
    }

    /**
     * A null presenter fails here at once instead of at first use.
     */
    @Override
    public void setPresenter(@NonNull HomeContract.HomePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Not auto-selected: the cached park is reused, and needUpdatePark decides whether business
     * info is reloaded.
     */
    @Override
    public void showCityPark(CityParkBean cityParkBean, boolean needUpdatePark) {
        applyCityPark(cityParkBean, false, needUpdatePark);
    }

    /**
     * activity is captured here because many methods use it before the view exists. A host that
     * does not implement MainFragmentListener makes attach fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        if (context instanceof MainFragmentListener)
            listener = (MainFragmentListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement MainFragmentListener");
    }

    /**
     * The shared Intent is used only by the all-activities and map cases; the other cases start
     * their screens directly.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.kf_img:
            case R.id.top_kf_img:
                //咨询
                if (isLogin()) {
                    CustomerServiceH5Activity.start(activity);
                } else {
                    // The callback checks login again because the login screen can return without
                    // a successful login.
                    LoginActivity.launchWithListener(activity, () -> {
                        if (isLogin()) {
                            CustomerServiceH5Activity.start(activity);
                        }
                    });
                }
                AnalyticsUtils.trackEvent(activity, "homeTapOnline");
                break;
            case R.id.scan_img:
            case R.id.top_scan_img:
                //扫码
                ScanMutActivity.startDefault(activity);
                AnalyticsUtils.trackEvent(activity, "homeTapScane");
                break;
            case R.id.all_activity:
                intent.setAction("com.cyrotec.ftthemepark.active");
                startActivity(intent);
                break;
            case R.id.park_txt:
            case R.id.top_park_txt:
            case R.id.top_city_txt:
                //切换乐园
                startActivity(new Intent(activity, SelectParkActivity.class));
                AnalyticsUtils.trackEvent(activity, "homeParkPorch");
                AnalyticsUtils.trackEventWithExtra(activity, "clickEveryPageCityPark", getString(R.string.home));
                break;
            // Retries every section for the cached park, including the login-dependent prompt and
            // the brands, after showing the loading dialog.
            case R.id.net_btn:
                //重新加载
                showLoading();
                String park_id = "" + mApplication.getCacheData("last_parkid", 0);
                requestCityInfo(park_id);
                loadParkSummary(park_id);
                loadActivities(park_id);
                loadBanners(park_id);
                loadParkList(park_id);
                refreshLoginState();
                refreshParkDetail(park_id);
                loadAnnouncements();
                loadCollections(park_id);
                loadBrands();
                break;
            case R.id.ll_prompt:
                //游园计划
                if (isLogin()) {
                    startActivity(new Intent(activity, GardenPlanActivity.class));
                } else {
                    LoginActivity.launch(activity);
                }
                AnalyticsUtils.trackEvent(activity, "homeParkPlan");
                break;
            case R.id.tv_collection:
                //收藏 更多
                CollectionActivity.startWithTab(activity, 1);
                break;
            case R.id.top_img:
                //打开地图
                if (TextUtils.isEmpty(currentParkId) || "0".equals(currentParkId)) {
                    return;
                }
                intent.setClass(activity, ParkMapNewActivity.class);
                RevealAnimUtils.startActivityWithReveal(activity, intent, top_img, R.color.white);
                AnalyticsUtils.trackEvent(activity, "homeTapTopMap");
                break;
        }
    }


    /**
     * Undoes the EventBus registration made in onLogicPresenter and clears listener and presenter,
     * so later null-guarded calls do nothing; the banner timer is stopped too.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        this.listener = null;
        presenter.unBindPresent();
        presenter = null;
        if (convenientBanner != null) {
            convenientBanner.stopAutoPlay();
        }
    }

    /**
     * Subscribed to Object, so every posted event type reaches this method and is sorted by
     * instanceof; types with no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        if (object instanceof CityListBusBean) {
            requestNearbyPark(mApplication,cityCode);
        } else if (object instanceof LoadParkCityFailBusBean) {
            requestNearbyPark(mApplication,cityCode);
        } else if (object instanceof UpdateParkNameBusBean) {
            // A park change scrolls to the top and reloads every section for the new park id, then
            // updates titles and currentParkId and runs the update check.
            nested_scroll_view.scrollTo(0, 0);
            UpdateParkNameBusBean bus = (UpdateParkNameBusBean) object;
            requestCityInfo(bus.getParkId());
            loadParkSummary(bus.getParkId());
            loadActivities(bus.getParkId());
            loadBanners(bus.getParkId());
            loadParkList(bus.getParkId());

            refreshLoginState();
            refreshParkDetail(bus.getParkId());
            loadAnnouncements();
            loadCollections(bus.getParkId());
            applyParkSelection(bus.getParkId(), bus.getParkName());
            loadCityParks();
        } else if (object instanceof CollectionBusBean || object instanceof UpdateHomeCollectionBusBean) {
            loadCollections("" + mApplication.getCacheData("last_parkid", 0));
        } else if (object instanceof HomeActivityRefreshBusBean) {
            //刷新活动列表
            String parkId = "" + mApplication.getCacheData("last_parkid", 0);
            activityState = 1;
            presenter.loadParkList(parkId, 1, 20);
        }
    }

    /**
     * Showing the page again re-applies the status bar mode from app_bar's alpha, since another
     * page may have changed it; hiding stops any playing video.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            FtVodPlayerManger.stopCurrentVideo();
        } else {
            AnalyticsUtils.trackEvent(activity, "mainHomePage");
            if (app_bar.getAlpha() == 0) {
                StatusBarUtils.setDarkMode(activity);
                statusBarLight = false;
            } else {
                StatusBarUtils.setLightMode(activity);
                statusBarLight = true;
            }
        }
    }

    /**
     * Shows the error's message as a snackbar; no section state changes.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackbarTip(errorBean.getErrMessage());
    }

    /**
     * Runs after the view is bound. Registration comes first so events posted during setup are
     * received, and the cached coordinates are read before initArgsAndListeners uses them.
     */
    @Override
    public void onLogicPresenter() {
        recycle_view.addItemDecoration(new VerticalSpaceItemDecoration(DensityUtils.dp2px(activity, 16)));
        EventBus.getDefault().register(this);
        AnalyticsUtils.trackEvent(activity, "mainHomePage");
        // The cached value is turned into text before parsing, so it works whether a string or a
        // number was stored; the default "0" gives 0.0.
        lat = Double.parseDouble("" + mApplication.getCacheData("last_lat", "0"));
        lng = Double.parseDouble("" + mApplication.getCacheData("last_lng", "0"));

        initStatusBar();

        initAdapters();

        initArgsAndListeners();
    }


    /**
     * Stops any playing video when the page pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        FtVodPlayerManger.stopCurrentVideo();
    }

    /**
     * On every resume a pending link is handled and the prompt state is refreshed again, which
     * sends a new announcement request when logged in. The status bar is set only when the
     * fragment is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        handleJmlink();
        refreshLoginState();
        if (isVisible()) {
            AnalyticsUtils.trackEvent(activity, "mainHomePage");
            if (app_bar.getAlpha() == 0) {
                StatusBarUtils.setDarkMode(activity);
                statusBarLight = false;
            } else {
                StatusBarUtils.setLightMode(activity);
                statusBarLight = true;
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Passes the update info to the host, which shows the update dialog.
     */
    @Override
    public void showUpdateDialog(UpdateBean updateBean) {
        listener.onUpdateApk(updateBean);
    }

    /**
     * The version and entrance list are passed on to the entrance view, which draws them.
     */
    @Override
    public void showFunctions(int version, List<HomeFunctionBean.HomeFunctionEntity> top) {
        home_main_card.showEntrances(version, top);
    }

    /**
     * Always stores the list and marks the banner loaded, but builds pages only when bannerReady
     * is already true.
     */
    @Override
    public void showBanners(List<HomeBannerListBean> lists) {
        bannerList = lists;
        bannerState = 2;
        updateNetState(true);
        if (bannerReady) {
            setupBanner(lists);
        }
    }

    /**
     * Passes the auto-selected park info to the host.
     */
    @Override
    public void showAutoSelectPark(AutoSelectParkBean autoSelectParkBean) {
        listener.onAutoSelectPark(autoSelectParkBean);
    }

    /**
     * INVISIBLE keeps the label's space in the layout while the business time reloads.
     */
    protected void refreshParkDetail(String parkId) {
        click_showMap.setVisibility(View.INVISIBLE);
        presenter.loadCityParks(parkId);
    }

    /**
     * Reloads through loadLocalCity only after the -1000 collection error has raised offlineFlag.
     */
    protected void retryLoadIfNeeded() {
        if (offlineFlag) {
            loadLocalCity();
        }
    }
    /**
     * The code is passed unchanged to presenter.loadGarden.
     */
    protected void loadParkSummary(String gardenCode) {
        presenter.loadGarden(gardenCode);
    }


    /**
     * Hides the prompt before refreshing, so it reappears only after showGardenPlan gets a
     * non-empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeMessageTip(UpdateHomeMessageTipBusBean bus) {
        llPrompt.setVisibility(View.GONE);
        refreshLoginState();
    }


    /**
     * After a login both the prompt and the collections reload; onEventMainThread also receives
     * this event but has no branch for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeMessageTip(LoginBean bus) {
        refreshLoginState();
        loadCollections(""+mApplication.getCacheData("last_parkid",0));
    }


    /**
     * The null check covers calls made after onDetach; the current app version is passed to
     * refreshPage.
     */
    protected void loadLocalCity() {
        if (presenter == null) return;
        presenter.refreshPage(ThemeParkApplication.getInstance().getVersionCode());
    }


    /**
     * Callbacks the host activity must provide; onAttach enforces this and onDetach drops the
     * reference.
     */
    interface MainFragmentListener {
        void onUpdateApk(UpdateBean updateBean);

        void onLoginRequired();

        void onAutoSelectPark(AutoSelectParkBean parkInfo);
    }

    /**
     * 首页加载状态
     */
    private static final int STATE_INIT = 0x0;
    private static final int STATE_LOADING = 0x1;
    private static final int STATE_LOADED = 0x2;
    private static final int STATE_ERROR = -0x1;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_layout;
    }


    /**
     * Called by the scroll view when its pull gesture completes, and opens the park map with a
     * reveal from the top image.
     */
    @Override
    public void loadTodo() {
        Intent intent = new Intent(activity, ParkMapNewActivity.class);
        RevealAnimUtils.startActivityWithReveal(activity, intent, top_img, R.color.white);
        AnalyticsUtils.trackEvent(activity, "pullIntoMapPage");
    }

    /**
     * An empty business time leaves the label as it was. The closing flag is cached every time,
     * and the close dialog is shown through the MainActivity cast only when the park is closing.
     */
    @Override
    public void showParkBusiness(ParkBusinessInfoBean parkBusinessInfoBean) {
        if (!TextUtils.isEmpty(parkBusinessInfoBean.getBusinessTime())) {
            click_showMap.setVisibility(View.VISIBLE);
            click_showMap.setText(parkBusinessInfoBean.getBusinessTime());
        }

        //记录闭园状态
        boolean isParkClosing = parkBusinessInfoBean.isClose();
        mApplication.saveCacheData("is_park_closing", isParkClosing);
        if (isParkClosing) {
            ((MainActivity) activity).showParkCloseDialog(parkBusinessInfoBean.getParkCloseRemark());
        }
    }

    /**
     * Only a non-empty plan marks the prompt loaded. An empty list hides the block and leaves
     * promptState where refreshLoginState set it, so it does not count as failed.
     */
    @Override
    public void showGardenPlan(List<GardenBean> gardenBeen) {
        if (gardenBeen != null && gardenBeen.size() > 0) {
            llPrompt.setVisibility(View.VISIBLE);
            promptState = 2;
            updateNetState(true);
            BaseQuickAdapter home = new HomeGardenPlanAdapter(gardenBeen);
            recycle_view.setLayoutManager(new LinearLayoutManager(activity));
            recycle_view.setAdapter(home);
            recycle_view.setNestedScrollingEnabled(false);
            home.setOnItemClickListener((ad, view, position) -> {
                startActivity(new Intent(activity, GardenPlanActivity.class));
                AnalyticsUtils.trackEvent(activity, "homeParkPlan");
            });
        } else {
            llPrompt.setVisibility(View.GONE);
        }

    }

    /**
     * Gives a short vibration as haptic feedback before loadTodo opens the map.
     */
    @Override
    public void beforeLoadTodo() {
        DensityUtils.vibrate(activity, 10);
    }
}
