/*
 * Shows the detail screen for one performance and wires its user actions to a presenter.
 * onLogicPresenter reads the arguments and asks for the park name and the performance. When
 * showPerformList arrives, it fills the banner, notices, show-time tags and duration. It then
 * requests the collect status, park config and prompt status, whose callbacks build the toolbar
 * collect menu, the map buttons and the reminder tool. onResume requests line-up data, which adds
 * the queue tool. A one-shot location client refreshes inPark, which gates navigation and reminder
 * setup. The fields perform, promptStatus, promptSetInfo and inPark are filled by these callbacks,
 * and the click handlers read them later.
 */
package com.cyrotec.ftthemepark.themeshowdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Group;
import android.support.transition.TransitionManager;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.dialog.NotificationOpenDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.CollectionBusBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.pjdetails.adapter.MultiBanner;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailAddPromptBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailLineUpBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptDetailStatusBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptSetInfoBean;
import com.cyrotec.ftthemepark.pjdetails.wigdet.DetialTimeView;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolItemView;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolsLinearLayout;
import com.cyrotec.ftthemepark.servicetime.adapter.AttentionAdapter;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailContract;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity must implement OnContentListener; onAttach throws otherwise. Location fixes
 * arrive here through onReceiveLocation because the fragment registers itself with the location
 * client.
 */
public class ThemeShowDetailFragment extends BaseLoadDataHttpFragment implements
        ThemeDetailContract.ThemeDetailView, View.OnClickListener, BDLocationListener {
    public static final String TAG = ThemeShowDetailFragment.class.getSimpleName();
    @BindView(R.id.scollView)
    NestedScrollView ntScrollView;
    @BindView(R.id.toolbar_gradient)
    CollectGradientToolbar toolbarGradient;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tag_time)
    TagFlowLayout tagTime;
    @BindView(R.id.rcv_notices)
    RecyclerView rcvNotices;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_des)
    TextView tvItemDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_project_des)
    TextView tvProjectDes;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.iv_map_icon)
    ImageView ivMap;
    @BindView(R.id.vg_tools)
    ViewGroup vgTools;
    @BindView(R.id.vg_notices)
    ViewGroup vgNotices;
    /**
     * Parent for the delayed transition that animateLayoutChange starts, so tool items added later
     * slide in rather than pop.
     */
    @BindView(R.id.vg_animator)
    ViewGroup vgAnimator;
    @BindView(R.id.tv_banner_index)
    TextView tvBannerIndex;
    @BindView(R.id.ll_tool)
    ToolsLinearLayout llTool;
    @BindView(R.id.tag_flow)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.ll_all_time)
    LinearLayout llAllTime;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.info_bg)
    View bgInfo;
    /**
     * Map icon and label; they stay hidden until setupMapButtons runs from either park-config
     * callback.
     */
    @BindView(R.id.gp_map)
    Group mapGroup;
    /**
     * Both location dialogs are created lazily on the first checkLocationPermission call and then
     * reused; the dismiss methods below close them only if they are attached.
     */
    private LocationDialogFragment permissionDialog;
    private LocationDialogFragment gpsDialog;
    /**
     * Created in onLogicPresenter but not started there; it starts only after a settings or
     * permission round trip, and onReceiveLocation stops it after each result.
     */
    protected LocationClient locationClient;
    private ThemeDetailContract.ThemeDetailPresenter presenter;
    private String performId;
    private String performName;
    /**
     * Seeded from the arguments, then overwritten by the performance coordinates in
     * showPerformList; a zero in either makes the map buttons show a tip instead of navigating.
     */
    private double latitude;
    private double longitude;
    private String parkId;
    private boolean collected = false;
    /**
     * Last vertical offset recorded by the scroll listener; the collect callbacks pick light icons
     * when it is 0 and dark icons otherwise.
     */
    private int scrollY;
    /**
     * Passed with the current scroll distance to updateGradient, which uses the pair to compute
     * the toolbar gradient.
     */
    int toolbarScrollRange = 100;

    private OnContentListener listener;

    /**
     * Rebuilt by setupBanner; when a video exists it is always at index 0, so page 0 is the video
     * page.
     */
    public List<MultiBanner.BannerItem> bannerItems = new ArrayList<>();
    ToolItemView queueTool;
    ToolItemView reminderTool;
    boolean hasVideo = false;
    /**
     * Zero-based page index that drives the "n/total" label and decides whether player state
     * changes may toggle it.
     */
    int currentBannerPage = 0;
    /**
     * Set only when swiping away paused a video that was playing, so returning to page 0 restarts
     * playback only in that case.
     */
    boolean videoPausedByPager = false;

    /**
     * navigateTo receives the loaded performance plus the flag chosen in setupMapButtons:
     * real-time navigation or a plain map view.
     */
    interface OnContentListener {
        void navigateTo(PerformListBean perform, boolean isRealNav);
    }

    public ThemeShowDetailFragment() {
    }

    /**
     * The bundle keys written here must match the keys onLogicPresenter reads back; parkId must
     * parse as an int there.
     */
    public static ThemeShowDetailFragment newInstance(String performId, String performName, double lat, double lng, String parkId) {
        Bundle args = new Bundle();
        args.putString("performId", performId);
        args.putString("performName", performName);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        args.putString("parkId", parkId);
        ThemeShowDetailFragment fragment = new ThemeShowDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_themedetail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    /**
     * Builds the banner as an optional video followed by the main pictures. Example: a video URL
     * plus 3 pictures gives 4 items and the label "1/4"; a single picture with no video gives 1
     * item and hides the label.
     */
    private void setupBanner(PerformListBean perform) {
        bannerItems.clear();
        if (!TextUtils.isEmpty(perform.getVideoUrl())) {
            hasVideo = true;
            bannerItems.add(MultiBanner.createUrlItem(perform.getVideoUrl(), ""));
        }
        for (String pic : perform.getMainPictureList()) {
            bannerItems.add(MultiBanner.createImageItem(pic));
        }

        // While the video page is showing, the index label is hidden during playback and shown
        // again on pause, stop or error so it never covers a running video. On other pages these
        // callbacks change nothing.
        SuperPlayerView.PlayStateChangeListener listener = new SuperPlayerView.PlayStateChangeListener() {
            @Override
            public void pause() {
                if (currentBannerPage == 0) tvBannerIndex.setVisibility(View.VISIBLE);
            }

            @Override
            public void playBegin() {
                if (currentBannerPage == 0) tvBannerIndex.setVisibility(View.GONE);
            }

            @Override
            public void playerError() {
                if (currentBannerPage == 0) tvBannerIndex.setVisibility(View.VISIBLE);
            }

            @Override
            public void prepared() {
                if (currentBannerPage == 0) tvBannerIndex.setVisibility(View.GONE);
            }

            @Override
            public void replay() {
                if (currentBannerPage == 0) tvBannerIndex.setVisibility(View.GONE);
            }

            @Override
            public void resume() {
                if (currentBannerPage == 0) tvBannerIndex.setVisibility(View.GONE);
            }

            @Override
            public void stopPlay() {
                if (currentBannerPage == 0) tvBannerIndex.setVisibility(View.VISIBLE);
            }
        };
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public MultiBanner createHolder(View itemView) {
                return new MultiBanner(itemView, listener);
            }

            @Override
            public int getLayoutId() {
                return R.layout.view_multi_banner;
            }
        }, bannerItems).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // With looping off, the isCanLoop checks in onResume and onPause are false, so automatic
        // turning never starts.
        convenientBanner.setCanLoop(false);
        convenientBanner.setFocusable(true);
        convenientBanner.setFocusableInTouchMode(true);
        convenientBanner.requestFocus();
        // One page or fewer needs no index, so the label is hidden; the text is still set so it is
        // correct if a later callback shows it.
        tvBannerIndex.setVisibility(bannerItems.size() <= 1 ? View.GONE : View.VISIBLE);
        tvBannerIndex.setText((currentBannerPage + 1) + "/" + bannerItems.size());
        convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            // Leaving page 0 pauses the player and records whether it had been playing. Example
            // with 4 items: playing video, swipe to page 2 → paused, flag true, label "3/4". Swipe
            // back to page 0 → rePlay, label hidden, flag cleared. If the user had paused before
            // swiping, the flag stays false and returning does not restart.
            @Override
            public void onPageSelected(int positon) {
                currentBannerPage = positon;
                if (hasVideo) {
                    if (positon == 0) {
                        FTSuperPlayerView controller = FtVodPlayerManger.getCurrentPlayerView();
                        if (controller != null && videoPausedByPager) {
                            controller.rePlay();
                            tvBannerIndex.setVisibility(View.GONE);
                            videoPausedByPager = false;
                        }
                    } else {
                        tvBannerIndex.setVisibility(View.VISIBLE);
                        FTSuperPlayerView controller = FtVodPlayerManger.getCurrentPlayerView();
                        if (controller != null) {
                            if (controller.isPlaying()) {
                                videoPausedByPager = true;
                            }
                            controller.onPause();
                        }
                    }
                }
                tvBannerIndex.setText((currentBannerPage + 1) + "/" + bannerItems.size());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

        });
    }

    /**
     * Undoes what onLogicPresenter set up: the EventBus registration, the presenter binding and
     * the location listener. It also stops any playing banner video.
     */
    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        FtVodPlayerManger.stopCurrentVideo();
        presenter.unBindPresent();
        presenter = null;
        listener = null;
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
    }

    /**
     * The listener reads collected at click time, not at setup, so it follows later status
     * changes. Both ids go through Integer.parseInt, so a non-numeric parkId or performId throws
     * here.
     */
    private void setupCollectMenu() {
        toolbarGradient.setMenuListener(v -> {
            if (!isLoginAndStartLoginActivity()) return;
            if (collected) {
                presenter.addProjectCollect(Integer.parseInt(parkId), Integer.parseInt(performId));
            } else {
                presenter.removeProjectCollect(Integer.parseInt(parkId), Integer.parseInt(performId));
            }
        });
        // In the collected state only back icons are set, with -1 in the other slots; otherwise
        // the not-collected menu icon is set for both the plain and gradient toolbars.
        if (collected) {
            toolbarGradient.showLoadingAnimation();
            toolbarGradient.applyStyle(R.mipmap.back, -1, -1);
            toolbarGradient.setGradientStyle(R.mipmap.back_black, -1, -1);
        } else {
            toolbarGradient.applyStyle(R.mipmap.back, R.mipmap.collect_not_icon, -1);
            toolbarGradient.setGradientStyle(R.mipmap.back_black, R.mipmap.collect_not_black_icon, -1);
        }
    }

    /**
     * Returns early when line-up is disabled. The tool is created once at slot 0 and reused across
     * the repeated onResume loads, so it is not duplicated.
     */
    private void setupQueueTool() {
        if (!lineUpBean.isEnable()) return;
        if (queueTool == null) {
            queueTool = addToolItemView(0);
        }
        queueTool.setItemInfo(R.mipmap.icon_cloud_up_line, "云排队", "边玩边等更轻松");
        // Builds the queue page from the cached "queue_url" base B, for example B +
        // "#/chooseTime?projectId=5&parkId=2&closeWebview=true". With no cached base, the click
        // does nothing.
        queueTool.setOnClickListener(v -> {
            String url = (String) mApplication.getCacheData("queue_url", "");
            if (TextUtils.isEmpty(url)) return;
            url = url + "#/chooseTime?projectId=" + lineUpBean.getProjectId() + "&parkId=" + parkId + "&closeWebview=true";
            ArticleNewDetailActivity.start(getActivity(), url);
        });
    }

    /**
     * Runs from the park-config success path with the server flag, or from the error path with
     * false, so the map group always becomes visible after either result.
     */
    private void setupMapButtons(boolean isRealTimeNavigation) {
        mapGroup.setVisibility(View.VISIBLE);
        if (isRealTimeNavigation) {
            ivMap.setImageResource(R.mipmap.map_nav_icon);
            tvMap.setText("去这里");
        } else {
            ivMap.setImageResource(R.mipmap.project_detail_map_icon);
            tvMap.setText("地图位置");
        }

        // Missing coordinates stop the click with a tip. Real-time navigation also needs granted
        // permissions, enabled location and inPark, which is read when the callback runs and
        // reflects the last fix. The plain map path navigates with no location checks.
        View.OnClickListener l = v -> {
            if (latitude == 0 || longitude == 0) {
                showSnackbarTip("未录入地图位置");
                return;
            } else {
                if (isRealTimeNavigation) {
                    checkLocationPermission(() -> {
                        if (inPark)
                            listener.navigateTo(perform, isRealTimeNavigation);
                        else {
                            showSnackbarTip(getString(R.string.no_in_area_tip, areaName));
                        }
                    });
                } else {
                    listener.navigateTo(perform, isRealTimeNavigation);
                }
            }
        };
        ivMap.setOnClickListener(l);
        tvMap.setOnClickListener(l);
    }

    /**
     * Builds the show-time chips. Open with a description: one chip. Open with times
     * ["10:00","14:00","19:00"]: "10:00 | ", "14:00 | ", "19:00". Open with neither: the
     * undetermined string. Not open: the status string or a default, plus the disabled background
     * when shelved.
     */
    private void setupShowTimeTags(PerformListBean perform) {
        List<String> items = new ArrayList<>();
        if (perform.isItemOpened()) {
            if (!TextUtils.isEmpty(perform.getOpenDescription())) {
                items.add(perform.getOpenDescription());
            } else if (perform.getShowTimeList().size() > 0) {
                for (int i = 0; i < perform.getShowTimeList().size(); i++) {
                    if (i != perform.getShowTimeList().size() - 1) {
                        items.add(perform.getShowTimeList().get(i) + " | ");
                    } else {
                        items.add(perform.getShowTimeList().get(i));
                    }
                }
            } else {
                items.add(getString(R.string.themeshow_undetermined));
            }
        } else {
            String statusStr = perform.getStatusStr();
            items.add(TextUtils.isEmpty(statusStr) ? "暂停演出" : statusStr);
            if (perform.isItemShelved()) {
                bgInfo.setBackgroundResource(R.drawable.bg_open_time_unable);
            }
        }
        tagTime.setAdapter(new TagAdapter<String>(items) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tvTag = new TextView(getContext());
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvTag.setTextColor(0xFFFFFFFF);
                tvTag.setText(s);
                return tvTag;
            }
        });
        tagTime.setChildMargins(0, 0, 5, 5);
        // Posted so it runs after layout; before then getRight and getLeft are still 0 and the
        // width check would be meaningless.
        getView().post(new Runnable() {
            @Override
            public void run() {
                StringBuilder s = new StringBuilder();
                for (String item : items) {
                    s.append(item);
                }
                String itemString = s.toString();
                // Measures the joined chip text with a fresh 14sp TextView paint that matches the
                // chips, but ignores the 5px child margins.
                TextView tvTag = new TextView(getContext());
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                Rect rect = new Rect();
                tvTag.getPaint().getTextBounds(itemString, 0, itemString.length(), rect);
                int textWidth = rect.right - rect.left;

                // 当文字显示不开折行
                if (bgInfo.getRight() - tagTime.getLeft() - DensityUtils.dpToPx(10) < textWidth) {
                    // When the text is wider than the room between the tags and the background's
                    // right edge, less 10dp, the tags move onto their own row: aligned to tvTime's
                    // start, 8dp below it, with the end 12dp inside bgInfo.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(clInfo);
                    set.clear(tagTime.getId(), ConstraintSet.START);
                    set.clear(tagTime.getId(), ConstraintSet.TOP);
                    set.connect(tagTime.getId(), ConstraintSet.START, tvTime.getId(), ConstraintSet.START, 0);
                    set.connect(tagTime.getId(), ConstraintSet.TOP, tvTime.getId(), ConstraintSet.BOTTOM, DensityUtils.dpToPx(8));
                    set.connect(tagTime.getId(), ConstraintSet.END, bgInfo.getId(), ConstraintSet.END, DensityUtils.dpToPx(12));
                    set.applyTo(clInfo);
                }
            }
        });
    }

    /**
     * 更新提醒描述
     */
    private void updateReminderDesc() {
        // Copies the time-based reminder state that seeds the selection sheet. Any positive
        // minutes count means a reminder exists, and 0 means none.
        hasReminder = promptStatus.getItemMinutes() > 0;
        timeQuantum = promptStatus.getItemTimeQuantum();
        reminderMinutes = promptStatus.getItemMinutes();
        reminderTool.setDes(TextUtils.isEmpty(promptStatus.getHodometerStr()) ? "立即设置" : promptStatus.getHodometerStr());
    }

    /**
     * 启用布局变化动画
     */
    private void animateLayoutChange() {
        // beginDelayedTransition must run before the hierarchy changes, which is why
        // addToolItemView calls this before adding the item.
        TransitionManager.beginDelayedTransition(vgAnimator);
        vgAnimator.requestLayout();
    }

    /**
     * A reminder of type 3 uses the recovery-reminder state; any other set reminder shows the
     * time-based text. With nothing set, an item that is not shelved or is open also gets the
     * time-based text, and only a shelved, closed item gets recovery state off.
     */
    private void setupReminderTool() {
        if (reminderTool == null) {
            reminderTool = addToolItemView(1);
        }
        reminderTool.setIconId(R.mipmap.icon_play_prompt);
        reminderTool.setTitle("游玩提醒");

        if (promptStatus.isHasSetReminder()) {
            if (promptStatus.getReminderType() == 3) {
                setReminderState(true);
            } else {
                updateReminderDesc();
            }
        } else if (!perform.isItemShelved()) {
            updateReminderDesc();
        } else if (perform.isItemOpened()) {
            updateReminderDesc();
        } else {
            setReminderState(false);
        }

        // A click needs login, then location checks, then inPark before the settings load;
        // showPromptSettings then picks the dialog.
        reminderTool.setOnClickListener(v -> {
            if (!isLoginAndStartLoginActivity()) return;
            checkLocationPermission(() -> {
                if (inPark) {
                    presenter.loadPromptSettings(performId);
                } else {
                    showSnackbarTip("仅可在园内时设置提醒");
                }
            });
        });
    }

    /**
     * Slot 0 is used for the queue tool and slot 1 for the reminder tool; showing vgTools is
     * idempotent.
     */
    private ToolItemView addToolItemView(int index) {
        vgTools.setVisibility(View.VISIBLE);
        animateLayoutChange();
        return llTool.addToolItem(index);
    }

    /**
     * Requests high-accuracy fixes with GPS enabled; the listener is registered once here and
     * removed in onDetachView.
     */
    private void initLocationClient() {
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
    }

    /**
     * Request codes for the two settings screens opened below; onActivityResult tells them apart.
     */
    private final int REQUEST_LOCATION_SETTINGS = 10;
    private final int REQUEST_APP_SETTINGS = 11;

    /**
     * After returning from settings, the location client starts only if the missing condition is
     * now met. The action that triggered the check does not resume; the user must tap again, when
     * checkLocationPermission passes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (LocationUtils.isLocationEnabled(getActivity())) {
                locationClient.start();
            }
        }
        if (requestCode == REQUEST_APP_SETTINGS) {
            if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationClient.start();
            }
        }
    }

    /**
     * Only the two accepted location types store real coordinates, and the cached coordinates are
     * saved before isInsidePark is asked. Any other type stores "0" and leaves inPark unchanged.
     * The client is stopped after every result, making each start a single fix.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            int locType = bdLocation.getLocType();
            if (locType == 61 || locType == 161) {
                mApplication.saveCacheData("last_lng", bdLocation.getLongitude() + "");
                mApplication.saveCacheData("last_lat", bdLocation.getLatitude() + "");
                inPark = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
            } else {
                mApplication.saveCacheData("last_lng", 0 + "");
                mApplication.saveCacheData("last_lat", 0 + "");
            }
        }
        if (locationClient != null) locationClient.stop();
    }

    /**
     * Records the flag even before the tool exists; showPromptSettings later reads it to choose
     * between the cancel and enable dialogs. The title always switches to the recovery-reminder
     * label.
     */
    private void setReminderState(boolean reminder) {
        reminderSet = reminder;
        if (reminderTool == null) return;
        if (reminder) {
            reminderTool.setDes(TextUtils.isEmpty(promptStatus.getHodometerStr()) ? "已设置" : promptStatus.getHodometerStr());
        } else {
            reminderTool.setDes(TextUtils.isEmpty(promptStatus.getHodometerStr()) ? "立即设置" : promptStatus.getHodometerStr());
        }
        reminderTool.setTitle("演出恢复提醒");
    }

    /**
     * The current time-based reminder, given to the selection sheet as the preselected values;
     * onDeleteReminderSuccess clears all three.
     */
    private boolean hasReminder;
    private String timeQuantum;
    private int reminderMinutes;

    /**
     * Logs an analytics event, then opens a sheet with the allowed periods and minutes from
     * promptSetInfo and the current choice preselected. The last argument is true when the item is
     * not open.
     */
    private void showReminderSettingDialog() {
        HashMap<String, String> map = new HashMap<>();
        map.put("extra", perform.getPerformName());
        map.put("module", getString(R.string.show_time_title));
        AnalyticsUtils.trackEventWithParams(getContext(), "schedulePromptSetting", map);
        com.cyrotec.ftthemepark.pjdetails.wigdet.FixedTimeSelectSheet dialog = new com.cyrotec.ftthemepark.pjdetails.wigdet.FixedTimeSelectSheet(getActivity(), promptSetInfo.getTimeQuantum(), timeQuantum,
                promptSetInfo.getMinutes(), reminderMinutes, hasReminder, !perform.isItemOpened());
        dialog.setSelectListener(new com.cyrotec.ftthemepark.pjdetails.wigdet.FixedTimeSelectSheet.SelectListener() {
            @Override
            public void onConfirm(String timeQuantum, String minutes) {
                presenter.updateReminder(parkId, perform.getId(), timeQuantum, Integer.parseInt(minutes));
            }

            // Cancelling deletes an existing time-based reminder; with none set, cancelling only
            // closes the sheet.
            @Override
            public void cancel() {
                if (hasReminder) {
                    presenter.deleteReminder(promptStatus.getReminderId());
                }
            }
        });
        dialog.show();
    }

    /**
     * The callback runs only when both location permissions are granted and location is enabled.
     * Otherwise the user gets the location dialog, the rationale dialog, or the system request.
     * When the system request is granted, the location client starts or the location dialog
     * appears, and the callback is not run.
     */
    private void checkLocationPermission(Runnable callback) {
        if (gpsDialog == null) gpsDialog = LocationDialogFragment.createInstance(true);
        if (permissionDialog == null) permissionDialog = LocationDialogFragment.createInstance(false);
        if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) &&
                DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (LocationUtils.isLocationEnabled(getActivity())) {
                if (callback != null) callback.run();
            } else {
                gpsDialog.show(mChildFragmentManager);
            }
        } else {
            if (DensityUtils.shouldShowRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionDialog.show(mChildFragmentManager);
            } else {
                LocationPermissions.requestLocationFromFragment(ThemeShowDetailFragment.this, () -> {
                    if (LocationUtils.isLocationEnabled(getActivity())) {
                        locationClient.start();
                    } else {
                        gpsDialog.show(mChildFragmentManager);
                    }
                });
            }
        }
    }

    /**
     * Confirming calls dismissReminder; success comes back through onDismissReminderSuccess.
     */
    private void showCancelReminderDialog() {
        new HintDialogFragment.Builder(getActivity())
                .setTitle("关闭提醒")
                .setMessage("当演出恢复将不通知您")
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialogFragment, view) -> {
                    presenter.dismissReminder(promptStatus.getReminderId());
                })
                .build()
                .show(mChildFragmentManager);
    }

    /**
     * Confirming adds a recovery reminder for today's show; success comes back through
     * onAddReminderSuccess.
     */
    private void showEnableReminderDialog() {
        new HintDialogFragment.Builder(getActivity())
                .setTitle("开启提醒")
                .setMessage("当演出恢复立即消息推送通知您，今日有效")
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialogFragment, view) -> {
                    presenter.addReminder(parkId, perform.getId());
                })
                .build()
                .show(mChildFragmentManager);
    }

    /**
     * setPresenter must have run first, because the presenter is used here. EventBus registration
     * is paired with the unregister in onDetachView. inPark is seeded from the park cache so the
     * checks work before any fresh location fix.
     */
    @Override
    public void onLogicPresenter() {

        EventBus.getDefault().register(this);

        performId = getArguments().getString("performId");
        performName = getArguments().getString("performName");
        latitude = getArguments().getDouble("lat");
        longitude = getArguments().getDouble("lng");
        parkId = getArguments().getString("parkId");
        inPark = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
        presenter.loadParkName(parkId, mApplication);
        presenter.loadPerformList(performId);

        net_btn.setOnClickListener(this);

        initLocationClient();
        setupToolbar();
    }

    /**
     * The scroll listener keeps scrollY for the collect callbacks and switches the status bar text
     * to dark as soon as the view leaves the top, and back to light at offset 0.
     */
    private void setupToolbar() {
        toolbarGradient.setToolbarIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(v -> getActivity().finish());
        ntScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.scrollY = scrollY;
            int scrollRangeYDistance = Math.abs(scrollY);
            toolbarGradient.updateScrollAlpha(toolbarScrollRange, scrollRangeYDistance);

            // 1.判断滑动到顶部的时候
            if (scrollRangeYDistance != 0) {
                StatusBarUtils.setStatusBarDarkText(getActivity());
            } else {
                StatusBarUtils.setStatusBarLightText(getActivity());
            }
        });
    }

    /**
     * A null presenter fails here rather than at the first load call.
     */
    @Override
    public void setPresenter(@NonNull ThemeDetailContract.ThemeDetailPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        if (mLoadingProgressBar != null) mLoadingProgressBar.show();
        isNetShow(false);
    }

    /**
     * The network-error view appears after loading only if no performance data has been loaded
     * yet.
     */
    @Override
    public void hideLoading() {
        if (mLoadingProgressBar != null) mLoadingProgressBar.hide();
        dismiss();
        isNetShow(!isLoadSuccessData);
    }

    /**
     * Filled by presenter callbacks. perform arrives before the prompt-status request is made, and
     * the reminder tool that reads promptStatus exists only after showPromptStatus, so the click
     * paths see non-null values.
     */
    private PerformListBean perform;
    private PromptSetInfoBean promptSetInfo;
    private PjDetailLineUpBean lineUpBean;
    private PromptDetailStatusBean promptStatus;
    private boolean reminderSet;
    private boolean inPark;
    private String areaName;

    /**
     * Called on every onResume load; setupQueueTool reuses the existing tool instead of adding
     * another.
     */
    @Override
    public void showLineUp(PjDetailLineUpBean item) {
        lineUpBean = item;
        setupQueueTool();
    }

    @Override
    public void showPromptStatus(PromptDetailStatusBean item) {
        promptStatus = item;
        setupReminderTool();
    }

    @Override
    public void showParkConfig(ParkConfigInfoBean item) {
        setupMapButtons(item.isRealTimeNavigation());
    }

    @Override
    public void showParkConfigError(ErrorBean errorBean) {
        setupMapButtons(false);
    }

    /**
     * Marks data as loaded, which keeps the error view hidden. It then clears llAllTime so a
     * reload after login or retry does not stack duration views. The follow-up loads are made only
     * from here, after perform is set.
     */
    @Override
    public void showPerformList(PerformListBean perform) {
        isLoadSuccessData = true;
        this.perform = perform;
        ntScrollView.setVisibility(View.VISIBLE);
        llAllTime.removeAllViews();

        // Sizes the banner to 16:9 of the app width, for example 1080 → (int) 607.5 = 607.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) convenientBanner.getLayoutParams();
        linearParams.width = mApplication.getWidth();
        linearParams.height = (int) (linearParams.width * 9 / 16f);
        convenientBanner.setLayoutParams(linearParams);

        toolbarGradient.setTitle(perform.getPerformName());
        tvItemName.setText(perform.getPerformName());
        tvItemDes.setText(perform.getRecommendMark());

        if (perform.getWarmTips() != null && !perform.getWarmTips().isEmpty()) {
            vgNotices.setVisibility(View.VISIBLE);
            // The notices list does not scroll itself and has nested scrolling off, so the outer
            // NestedScrollView scrolls it with the page.
            rcvNotices.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rcvNotices.setHasFixedSize(true);
            rcvNotices.setNestedScrollingEnabled(false);
            final AttentionAdapter attentionAdapter = new AttentionAdapter(getContext(),
                    perform.getWarmTips(), R.layout.item_attentions);
            rcvNotices.setAdapter(attentionAdapter);
        } else {
            vgNotices.setVisibility(View.GONE);
        }

        setupShowTimeTags(perform);

        // The highlight range covers the first showTimeStr.length() characters of the formatted
        // text; for a showTime of 30 that is 0 to 2.
        String showTimeStr = String.valueOf(perform.getShowTime());
        addPerformTimeView(getString(R.string.themeshow_long, showTimeStr), 0, showTimeStr.length());

        tvProjectDes.setText(TextUtils.isEmpty(perform.getPerformIntro()) ? "" : perform.getPerformIntro());

        // Server coordinates replace the ones passed in the arguments before the map click handler
        // reads them.
        latitude = perform.getLatitude();
        longitude = perform.getLongitude();

        setupBanner(perform);

        presenter.loadCollectStatus(performId);
        presenter.loadParkConfig(parkId);
        presenter.loadPromptStatus(performId);
    }

    /**
     * 添加演出时长
     */
    private View addPerformTimeView(String text, int start, int end) {
        return addTimeView("演出时长", text, start, end);
    }

    /**
     * Zero width with weight 1 lets any number of time views share the row equally.
     */
    private View addTimeView(String label, String text, int start, int end) {
        DetialTimeView timeView = new DetialTimeView(getContext());
        timeView.setTimeInfo(label, text, start, end);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.weight = 1;
        llAllTime.addView(timeView, linearParams);
        return timeView;
    }

    /**
     * The collect icon is shown only after a status arrives; onCollectStatusError hides it.
     */
    @Override
    public void showCollectStatus(boolean collectStatus) {
        collected = collectStatus;
        toolbarGradient.setCollectVisibility(true);
        setupCollectMenu();
    }

    @Override
    public void showParkName(String sparkName) {
        areaName = sparkName;
    }

    /**
     * If setting is allowed, an existing non-type-3 reminder, or none on an open item, opens the
     * time sheet. Otherwise reminderSet picks the cancel or enable dialog. Example: a shelved,
     * closed item with no reminder leads to the enable dialog. If setting is not allowed, the
     * server message is shown.
     */
    @Override
    public void showPromptSettings(PromptSetInfoBean item) {
        promptSetInfo = item;
        if (item.isCanSetReminder()) {
            boolean shouldUpdate = false;
            if (promptStatus.isHasSetReminder() && promptStatus.getReminderType() != 3) {
                shouldUpdate = true;
            } else if (!promptStatus.isHasSetReminder() && perform.isItemOpened()) {
                shouldUpdate = true;
            }
            if (shouldUpdate) {
                showReminderSettingDialog();
            } else {
                if (reminderSet) {
                    showCancelReminderDialog();
                } else {
                    showEnableReminderDialog();
                }
            }
        } else {
            showSnackbarTip(item.getMessage());
        }
    }

    @Override
    public void showError(ErrorBean errorBean) {
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // Clearing the loaded flag makes the next hideLoading show the network-error view unless
        // data arrives first.
        isLoadSuccessData = false;
        switch (bean.getErrCode()) {
            case -3:// 空白页
                onNoData(bean.getErrMessage(), R.mipmap.ft_img_empty_perform);
                break;
            case -1999999:// 断网
                isNetShow(true);
                break;
            default:
                mDataErrDelegate.onError(bean.getErrCode(), bean.getErrMessage());
                break;
        }
    }

    /**
     * Same add-or-remove choice as the toolbar menu listener, exposed for callers outside the
     * fragment.
     */
    public void onCollectClick() {
        if (!isLoginAndStartLoginActivity()) return;
        if (collected) {
            presenter.addProjectCollect(Integer.parseInt(parkId), Integer.parseInt(performId));
        } else {
            presenter.removeProjectCollect(Integer.parseInt(parkId), Integer.parseInt(performId));
        }
    }

    /**
     * Switches the toolbar to the not-collected look. Icons follow scrollY: at the top the light
     * menu and back icons, scrolled the black ones. Then it posts CollectionBusBean for other
     * subscribers.
     */
    @Override
    public void onCollectSuccess() {
        collected = false;
        toolbarGradient.showMenuText();
        toolbarGradient.setNormalStyle(R.mipmap.back, R.mipmap.collect_not_icon, -1);

        if (scrollY == 0) {
            toolbarGradient.setMenuDrawable(R.mipmap.collect_not_icon);
            toolbarGradient.getToolbar().setNavigationIcon(R.mipmap.back);
        } else {
            toolbarGradient.setMenuDrawable(R.mipmap.collect_not_black_icon);
            toolbarGradient.getToolbar().setNavigationIcon(R.mipmap.back_black);
        }
        toolbarGradient.setGradientStyle(R.mipmap.back_black, R.mipmap.collect_not_black_icon, -1);
        EventBus.getDefault().post(new CollectionBusBean());
        showToastCenter(getString(R.string.collection_cancel));
    }

    @Override
    public void onCollectStatusError() {
        toolbarGradient.setCollectVisibility(false);
    }

    /**
     * Stores the new reminder id and server message in promptStatus before setReminderState, so
     * the tool text shows that message.
     */
    @Override
    public void onAddReminderSuccess(PjDetailAddPromptBean item) {
        showNotificationDialogIfNeeded();
        promptStatus.setReminderId(item.getReminderId());
        promptStatus.setHodometerStr(item.getMessage());
        setReminderState(true);
        showSnackbarTip(getString(R.string.prompttime_success));
    }

    /**
     * The default text is stored in promptStatus so setReminderState(false) shows it, because the
     * hodometer string is never empty at that point.
     */
    @Override
    public void onDismissReminderSuccess() {
        promptStatus.setHodometerStr("立即设置");
        setReminderState(false);
        showSnackbarTip(getString(R.string.closeprompttime_success));
    }

    /**
     * Resets the time-based fields, so the next sheet opens with no preselection and hasReminder
     * false.
     */
    @Override
    public void onDeleteReminderSuccess() {
        hasReminder = false;
        reminderTool.setDes("立即设置");
        reminderMinutes = 0;
        timeQuantum = null;
        showSnackbarTip(getString(R.string.closeprompttime_success));
    }

    /**
     * Keeps the chosen period and minutes as the new preselection and the returned id for a later
     * delete.
     */
    @Override
    public void onUpdateReminderSuccess(String timeQuantum, int minutes, PjDetailAddPromptBean item) {
        showNotificationDialogIfNeeded();
        hasReminder = true;
        promptStatus.setReminderId(item.getReminderId());
        this.timeQuantum = timeQuantum;
        this.reminderMinutes = minutes;
        reminderTool.setDes(item.getMessage());
        showSnackbarTip(getString(R.string.prompttime_success));
        AnalyticsUtils.trackEvent(getContext(), "schedulePromptSettingSuccess");
    }

    /**
     * Switches to the collected look with only back icons; the light or dark icon follows scrollY
     * as in onCollectSuccess.
     */
    @Override
    public void onRemoveCollectSuccess() {
        collected = true;
        toolbarGradient.showLoadingAnimation();
        toolbarGradient.setNormalStyle(R.mipmap.back, -1, -1);

        if (scrollY == 0) {
            toolbarGradient.getToolbar().setNavigationIcon(R.mipmap.back);
        } else {
            toolbarGradient.getToolbar().setNavigationIcon(R.mipmap.back_black);
        }
        toolbarGradient.setGradientStyle(R.mipmap.back_black, -1, -1);


        EventBus.getDefault().post(new CollectionBusBean());
        AnalyticsUtils.trackEvent(getContext(), "collectProject");
        showToastCenter(getString(R.string.collection_success_two));
    }

    /**
     * With the error view shown there is no banner behind the toolbar, so the title is shown and
     * the dark back icon is used. The retry listener set here replaces the onClick route but does
     * the same reload.
     */
    @Override
    public void isNetShow(boolean netIsEnable) {
        super.isNetShow(netIsEnable);
        if (netIsEnable) {
            toolbarGradient.setTitleHiddenMode(false);
            toolbarGradient.setToolbarIcon(R.mipmap.back_black);
            net_btn.setOnClickListener(v -> {
                show(getString(R.string.app_wait_moment));
                presenter.loadPerformList(performId);
            });
        }
    }

    /**
     * Retry route for net_btn until isNetShow(true) replaces the listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.net_btn) {
            show(getString(R.string.app_wait_moment));
            presenter.loadPerformList(performId);
        }
    }

    public void dismissLocationDialog() {
        if (gpsDialog != null && gpsDialog.isAdded()) {
            gpsDialog.dismiss();
        }
    }

    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isAdded()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Line-up data is reloaded on every resume so the queue tool stays current; banner turning
     * never starts because looping is off.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadLineUp(parkId, performId, "performance");
        if (convenientBanner != null && convenientBanner.isCanLoop()) {
            convenientBanner.startTurning(2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (convenientBanner != null && convenientBanner.isCanLoop()) {
            convenientBanner.stopTurning();
        }
    }

    /**
     * Returns whatever FtVodPlayerManger reports for the current video's scaled state.
     */
    public boolean isVideoScaled() {
        return FtVodPlayerManger.scaledCurrentVideo();
    }

    /**
     * Any LoginBean event reloads the performance on the main thread, which repeats the whole load
     * chain from showPerformList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeMessageTip(LoginBean loginBen) {
        presenter.loadPerformList(performId);
    }

    /**
     * Offers the notification prompt only when system notifications are off and the cached "not
     * remind" flag is false.
     */
    private void showNotificationDialogIfNeeded() {
        boolean notificationsEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        boolean notRemind = (boolean) mApplication.getCacheData("notification_open_dialog_not_remind", false);
        if (!notificationsEnabled && !notRemind) {
            NotificationOpenDialogFragment.NotificationDialogFactory factory = new NotificationOpenDialogFragment.NotificationDialogFactory();
            factory.createAndShow(mChildFragmentManager);
        }
    }

    /**
     * Location settings screen; the result returns to onActivityResult with
     * REQUEST_LOCATION_SETTINGS.
     */
    public void openLocationSettings() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
    }

    /**
     * Opens this app's details page built from its package name; the result returns with
     * REQUEST_APP_SETTINGS.
     */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }
}
