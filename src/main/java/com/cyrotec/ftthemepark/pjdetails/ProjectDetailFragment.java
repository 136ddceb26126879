/*
 * Shows the detail page of one park item, filling it step by step as presenter callbacks from
 * PjDetailContract arrive. onLogicPresenter reads the park and item ids from the arguments and
 * asks the presenter for the park name and the item. showItemList then builds the banner, time
 * row, suitability rows and notices, and starts the follow-up loads for booking, queue, park
 * config, collect state and reminder state. Those callbacks store their beans in fields that later
 * click handlers read, so each tool only works after its callback has run. Location fixes from the
 * location SDK update a cached position and the inArea flag, then reload the item so the time row
 * is rebuilt.
 */
package com.cyrotec.ftthemepark.pjdetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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
import com.cyrotec.ftthemepark.booking.BookingActivity;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.dialog.NotificationOpenDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.CollectionBusBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.pjdetails.adapter.MultiBanner;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailAddPromptBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailBookingBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailContract;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailLineUpBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptDetailStatusBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptSetInfoBean;
import com.cyrotec.ftthemepark.pjdetails.wigdet.CircleTimeSelectBottomSheet;
import com.cyrotec.ftthemepark.pjdetails.wigdet.DetialTimeView;
import com.cyrotec.ftthemepark.pjdetails.wigdet.FixedTimeSelectSheet;
import com.cyrotec.ftthemepark.pjdetails.wigdet.SuitableItemView;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolItemView;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolsLinearLayout;
import com.cyrotec.ftthemepark.servicetime.adapter.AttentionAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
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

public class ProjectDetailFragment extends BaseLoadDataHttpFragment implements PjDetailContract.View, BDLocationListener{

    /**
     * Created in initLocation but not started there. It is started only after the permission and
     * service checks pass, or after a settings screen returns, and onReceiveLocation stops it
     * again once a callback arrives.
     */
    protected LocationClient locationClient;

    public static final String TAG = "ProjectDetailFragment";

    /**
     * Bundle keys written by newInstance and read back in onLogicPresenter; both hold ids as
     * strings.
     */
    public static final String ARG_PARK_ID = "parkId";
    public static final String ARG_ITEM_ID = "itemId";

    @BindView(R.id.scollView)
    NestedScrollView ntScrollView;
    @BindView(R.id.toolbar_gradient)
    CollectGradientToolbar toolbarGradient;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_des)
    TextView tvItemDes;
    @BindView(R.id.tv_project_des)
    TextView tvProjectDes;
    @BindView(R.id.vg_project_des)
    ViewGroup vgProjectDes;
    @BindView(R.id.rcv_notices)
    RecyclerView rcvNotices;
    @BindView(R.id.vg_notices)
    ViewGroup vgNotices;
    @BindView(R.id.rcv_unfit_items)
    RecyclerView rcvUnfitItems;
    @BindView(R.id.vg_unfits)
    ViewGroup vgUnfits;
    @BindView(R.id.tv_banner_index)
    TextView tvBannerIndex;
    @BindView(R.id.tv_height)
    TextView tvSuitableHeight;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_all_time)
    LinearLayout llAllTime;

    @BindView(R.id.ll_free_pass)
    LinearLayout llFreePass;
    @BindView(R.id.iv_map_icon)
    ImageView ivMap;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.tag_time)
    TagFlowLayout tagTime;
    @BindView(R.id.tag_flow)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.gp_map)
    Group mapGroup;
    @BindView(R.id.info_bg)
    View bgInfo;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.ll_suitable)
    LinearLayout llSuitableItems;
    @BindView(R.id.ll_tool)
    ToolsLinearLayout llTool;
    @BindView(R.id.vg_animator)
    ViewGroup vgAnimator;

    @BindView(R.id.vg_tools)
    ViewGroup vgTools;

    /**
     * Each tool view is created lazily by addToolItem on the first callback that needs it, then
     * reused, so repeated callbacks update one view instead of appending duplicates.
     */
    private ToolItemView queueTool;
    private ToolItemView bookingTool;
    private ToolItemView promptTool;

    /**
     * Injected through setPresenter and set to null in onDetachView, so it may only be used
     * between those two calls.
     */
    private PjDetailContract.Presenter presenter;

    //是否在园区内
    private boolean inArea;
    //是否收藏
    private boolean collected = false;
    //是否设置提醒
    private boolean promptSet;
    /**
     * Tracks whether the reopen reminder is on, as set by setPromptReminder; showPromptSetInfo
     * reads it to choose between the cancel and resume dialogs.
     */
    private boolean reminderOn;
    /**
     * Read from the "reset_prompt_time" argument; while true, each updatePromptState call opens
     * the time setting dialog right away.
     */
    private boolean resetPromptTime;

    /**
     * The reminder selection currently saved on the server side as last reported; it is passed to
     * the picker sheets as the preselected value and cleared by onReminderDeleted.
     */
    private String timeQuantum;
    private int promptMinutes;

    /**
     * The hosting activity, which onAttach requires to implement ContentListener; it receives the
     * map requests.
     */
    private ContentListener contentListener;

    /**
     * parkId and itemId stay strings but are passed through Integer.parseInt or Integer.valueOf in
     * several places, so they must hold decimal integers.
     */
    private String parkId = "";
    private String parkName = "";
    private String itemId = "";
    /**
     * Copied from the loaded item; a zero in either one makes the map entry show a "no map
     * position" snackbar instead of opening the map.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * Filled by showItemList, showBookingDetail, showLineUp, showPromptStatus and
     * showPromptSetInfo; the helpers that read them assume the matching callback has already run.
     */
    private ItemListBean itemBean;
    private PjDetailBookingBean bookingBean;

    private PjDetailLineUpBean lineUpBean;

    private PromptDetailStatusBean promptStatusBean;

    private PromptSetInfoBean promptSetInfo;

    /**
     * Both dialogs are created lazily on the first checkLocationPermission call: serviceDialog
     * with createInstance(true) for location services that are off, and permissionDialog with
     * createInstance(false) for a missing permission.
     */
    private LocationDialogFragment permissionDialog;
    private LocationDialogFragment serviceDialog;

    /**
     * Pages for the banner, rebuilt by setupBanner; when the item has a video, that video is page
     * 0 and the images follow.
     */
    public List<MultiBanner.BannerItem> banners = new ArrayList<>();

    /**
     * hasVideo marks that page 0 is a video, bannerIndex is the selected page, and resumeVideo
     * records that the video was playing when the user swiped away from it.
     */
    boolean hasVideo = false;
    int bannerIndex = 0;
    boolean resumeVideo = false;
    /**
     * Request codes that onActivityResult uses to tell whether the location settings screen or the
     * app settings screen has returned.
     */
    private final int locationSettingsRequestCode = 10;
    private final int appSettingsRequestCode = 11;
    /**
     * The last vertical scroll offset seen by the scroll listener; the collect callbacks use it to
     * pick white icons at the top and black icons when scrolled.
     */
    private int scrollY;
    /**
     * Passed with the current offset to the toolbar's updateScrollAlpha on every scroll change.
     */
    int scrollThreshold = 100;

    public ProjectDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Must be implemented by the host activity; onMapUpdate receives the item together with the
     * flag that says whether the navigation map or the plain map was chosen.
     */
    interface ContentListener {
        void onContentUpdate(String title);

        void onMapUpdate(ItemListBean bean, boolean addressMap);
    }

    /**
     * Builds one chip per tag by inflating item_park_tag for each entry; the child margins are set
     * before the adapter so the first layout already uses them.
     */
    private void showTagList(ItemListBean.ItemTagListEntity tagListEntity) {
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tagListEntity.getTagList()) {
            @Override
            public View getView(FlowLayout parent, int position, String itemTag) {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_park_tag, null);
                textView.setText(itemTag);
                return textView;
            }
        };
        tagFlowLayout.setChildMargins(0, 0, 6, 5);
        tagFlowLayout.setAdapter(tagAdapter);
    }

    /**
     * Adds a time view only for a positive capacity, with the range 0 to length-1: a capacity of
     * 120 becomes "120" with start 0 and end 2.
     */
    private void showCapacity(){
        if(itemBean.getCapacity() >0){
            String capacityStr = itemBean.getCapacity()+"";
            int size = capacityStr.length() - 1;
            addTimeView("", capacityStr, 0, size);
        }
    }

    /**
     * Appends the unit to the period and ends the range where the digits end: a period of 15 with
     * a two-character unit gives a four-character string and end 4-2 = 2.
     */
    private void showTimePeriod(){
        if(itemBean.getItemTimePeriod() >0){
            String timeUnit = itemBean.getItemTimeUnitStr();
            int size =  timeUnit.length();
            String timePeriod = itemBean.getItemTimePeriod() + timeUnit;
            addTimeView("", timePeriod, 0, timePeriod.length() - size);
        }
    }

    /**
     * Runs onPermission only when both location permissions are granted and location services are
     * on; if services are off it shows serviceDialog instead.
     */
    private void checkLocationPermission(Runnable onPermission) {
        if (serviceDialog == null) {
            serviceDialog = LocationDialogFragment.createInstance(true);
        }
        if (permissionDialog == null) {
            permissionDialog = LocationDialogFragment.createInstance(false);
        }
        if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (LocationUtils.isLocationEnabled(getActivity())) {
                if (onPermission != null) {
                    onPermission.run();
                }
            } else {
                serviceDialog.show(mChildFragmentManager);
            }
        } else {
            // With no permission, the rationale case shows the explanation dialog; otherwise the
            // system request is made. After a fresh grant the callback does not run; the location
            // client starts instead, and its fix reloads the item.
            if (DensityUtils.shouldShowRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionDialog.show(mChildFragmentManager);
            } else {
                LocationPermissions.requestLocationFromFragment(this, () -> {
                    if (LocationUtils.isLocationEnabled(getActivity())) {
                        locationClient.start();
                    } else {
                        serviceDialog.show(mChildFragmentManager);
                    }
                });
            }
        }
    }

    /**
     * Adds the live wait or location entry to the time row, but only for an opened item whose show
     * times contain the current time.
     */
    private void refreshLocationEntry() {
        if (!itemBean.isItemOpened()) {
            return;
        }
        List<String> showTimeList = itemBean.getShowTimeList();
        String matchedRange = OpenTimeHelper.findCurrentSlot(OpenTimeHelper.getCurrentTime(), showTimeList);
        if (TextUtils.isEmpty(matchedRange)) {
            return;
        }
        // The cache holds the coordinate strings written by onReceiveLocation, with "0" as the
        // default, so a missing or failed fix parses to 0; these locals shadow the item coordinate
        // fields.
        double latitude = Double.parseDouble("" + mApplication.getCacheData("last_lat", "0"));
        double longitude = Double.parseDouble("" + mApplication.getCacheData("last_lng", "0"));
        // A cached nonzero fix is enough to show the in-area tip; the permission and service
        // checks run only when no fix has been stored.
        if (latitude != 0 && longitude != 0) {
            showInAreaTip(matchedRange);
        } else {
            if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

                if (LocationUtils.isLocationEnabled(getActivity())) {
                    showInAreaTip(matchedRange);
                } else {
                    showLocationPermissionTip();
                }
            } else {
                String prompt = "";
                // Without permission the entry becomes clickable: if the rationale can be shown it
                // opens the app settings page, otherwise it requests the permission and starts
                // locating once services are on.
                addDetailTime(prompt, 0, 0).setOnClickListener(view -> {
                    if (DensityUtils.shouldShowRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        openAppSettings();
                    } else {
                        LocationPermissions.requestLocationFromFragment(this, () -> {
                            if (LocationUtils.isLocationEnabled(getActivity())) {
                                locationClient.start();
                            } else {
                                showLocationPermissionTip();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Offers to turn on notifications only when they are disabled for the app and the cached
     * not-remind flag is still false; it is called after a reminder is added or set.
     */
    private void showNotificationOpenDialog() {
        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()
                && !(Boolean) mApplication.getCacheData("notification_open_dialog_not_remind", Boolean.FALSE)) {
            new NotificationOpenDialogFragment.NotificationDialogFactory()
                    .createAndShow(mChildFragmentManager);
        }
    }

    /**
     * Rebuilds the banner pages from scratch and resets the index to the first page. The video
     * comes from the itemBean field and the pictures come from the parameter; showItemList assigns
     * the field before calling here, so both refer to the same item.
     */
    private void setupBanner(ItemListBean itemBean) {
        banners.clear();
        bannerIndex = 0;
        if (!TextUtils.isEmpty(this.itemBean.getCloudVideoId())) {
            hasVideo = true;
            MultiBanner.BannerItem item = MultiBanner.createFileItem(this.itemBean.getCloudVideoId(),
                    this.itemBean.getVideoCover());
            banners.add(item);
        }

        List<String> mainPictureList = itemBean.getMainPictureList();
        for (String imageUrl : mainPictureList) {
            MultiBanner.BannerItem item = MultiBanner.createImageItem(imageUrl);
            banners.add(item);
        }

        // The player callbacks change the page counter only while page 0 (the video) is selected,
        // hiding it during playback and showing it again when playback pauses, stops, fails or
        // replays.
        SuperPlayerView.PlayStateChangeListener playStateChangeListener = new SuperPlayerView.PlayStateChangeListener() {
            @Override
            public void prepared() {
            }

            @Override
            public void pause() {
                if (bannerIndex == 0) {
                    tvBannerIndex.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void playerError() {
                if (bannerIndex == 0) {
                    tvBannerIndex.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void playBegin() {
                if (bannerIndex == 0) {
                    tvBannerIndex.setVisibility(View.GONE);
                }
                // Clears the flag once playback starts, so a later swipe back to page 0 does not
                // call rePlay again.
                resumeVideo = false;
            }

            @Override
            public void replay() {
                if (bannerIndex == 0) {
                    tvBannerIndex.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void resume() {
                if (bannerIndex == 0) {
                    tvBannerIndex.setVisibility(View.GONE);
                }
            }

            @Override
            public void stopPlay() {
                if (bannerIndex == 0) {
                    tvBannerIndex.setVisibility(View.VISIBLE);
                }
            }
        };

        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public MultiBanner createHolder(View itemView) {
                return new MultiBanner(itemView, playStateChangeListener);
            }

            @Override
            public int getLayoutId() {
                return R.layout.view_multi_banner;
            }
        }, banners)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Looping is turned off, so page 0 is always the first page and the video position is
        // fixed.
        convenientBanner.setCanLoop(false);
        // The counter appears only when there is more than one page: a video plus three images
        // gives 4 pages and the text "1/4".
        tvBannerIndex.setVisibility(banners.size() > 1 ? View.VISIBLE : View.GONE);
        tvBannerIndex.setText((bannerIndex + 1) + "/" + banners.size());
        convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerIndex = position;
                if (hasVideo) {
                    // Returning to the video page restarts playback only if the video was playing
                    // when the user left it, which is what resumeVideo records.
                    if (position == 0) {
                        FTSuperPlayerView playerView = FtVodPlayerManger.getCurrentPlayerView();
                        if (playerView != null && resumeVideo) {
                            playerView.rePlay();
                            tvBannerIndex.setVisibility(View.GONE);
                            resumeVideo = false;
                        }
                    } else {
                        tvBannerIndex.setVisibility(View.VISIBLE);
                        FTSuperPlayerView playerView = FtVodPlayerManger.getCurrentPlayerView();
                        if (playerView != null) {
                            // The playing state is recorded before onPause, because once paused
                            // the player would no longer report that it was playing.
                            if (playerView.isPlaying()) {
                                resumeVideo = true;
                            }
                            playerView.onPause();
                        }
                    }
                }
                tvBannerIndex.setText((bannerIndex + 1) + "/" + banners.size());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    /**
     * Packs the ids and the reset flag into arguments, which onLogicPresenter reads back; the
     * reset flag key is a literal that must match the one read there.
     */
    public static ProjectDetailFragment newInstance(String parkId, String project_id, boolean resetPromptTime){
        ProjectDetailFragment projectDetialFragment = new ProjectDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARK_ID, parkId);
        bundle.putString(ARG_ITEM_ID, project_id);
        bundle.putBoolean("reset_prompt_time", resetPromptTime);
        projectDetialFragment.setArguments(bundle);
        return projectDetialFragment;
    }

    /**
     * Uses the status code to decide whether the booking tool is shown. Status 1 makes it
     * clickable, status 2 or 3 shows it with a null click listener, and any other status leaves
     * the tool as it was. It returns early when the booking bean has no booking project id (0). It
     * reads bookingBean, so showBookingDetail must have stored it first.
     */
    private void updateBookingTool(int status) {
        if (bookingBean.getItemBookingProjectId() == 0) {
            return;
        }
        boolean show = false;
        View.OnClickListener clickListener = null;
        int titleColor = Color.WHITE;
        String label = bookingBean.getBookingReminder();
        switch (status) {
            case 1:
                show = true;
                clickListener = v -> {
                    if (isLoginAndStartLoginActivity()) {
                        // Only runs for a logged-in user; the loaded info arrives in
                        // showBookingInfo, which opens the booking screen.
                        presenter.loadBookingInfo(bookingBean.getId(), bookingBean.getItemBookingProjectId());
                        AnalyticsUtils.onEvent(getActivity(),"bookingProject");
                    }
                };
                break;
            case 2:
            case 3:
                show = true;
                break;
        }
        if (show) {
            if (bookingTool == null) {
                bookingTool = addToolItem(0);
            }
            bookingTool.setItem(R.mipmap.icon_quick_pass, "", titleColor,
                    label);
            bookingTool.setOnClickListener(clickListener);
        }
    }

    /**
     * Each list section is made visible only when its list is non-null and non-empty.
     */
    private void showAttentions() {
        List<String> warmTips = itemBean.getWarmTips();
        if (warmTips != null && !warmTips.isEmpty()) {
            vgNotices.setVisibility(View.VISIBLE);
            // The layout manager refuses vertical scrolling and nested scrolling is turned off, so
            // the list lays out all of its rows inside the NestedScrollView and the outer view
            // does the scrolling.
            rcvNotices.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rcvNotices.setHasFixedSize(true);
            rcvNotices.setNestedScrollingEnabled(false);

            AttentionAdapter dataAdapter = new AttentionAdapter(getContext(), warmTips, R.layout.item_attentions);
            rcvNotices.setAdapter(dataAdapter);
        }

        List<String> attentionList = itemBean.getAttentionList();
        if (attentionList != null && !attentionList.isEmpty()) {
            vgUnfits.setVisibility(View.VISIBLE);
            rcvUnfitItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rcvUnfitItems.setHasFixedSize(true);
            rcvUnfitItems.setNestedScrollingEnabled(false);

            AttentionAdapter dataAdapter = new AttentionAdapter(getContext(), attentionList, R.layout.item_attentions);
            rcvUnfitItems.setAdapter(dataAdapter);
        }
    }

    /**
     * The menu click needs a login. When collected it calls checkBookingQuota, whose success
     * callback onBookingQuotaChecked clears collected; otherwise it calls submitItemBooking, whose
     * callback onItemBookingSubmitted sets collected.
     */
    private void setupCollectMenu() {
        toolbarGradient.setMenuListener(item -> {
            if (!isLoginAndStartLoginActivity()) {
                return;
            }
            if (collected) {
                presenter.checkBookingQuota(Integer.parseInt(parkId), Integer.parseInt(itemId));
            } else {
                presenter.submitItemBooking(Integer.parseInt(parkId), Integer.parseInt(itemId));
            }
        });
        if (collected) {
            toolbarGradient.showLoadingAnimation();
            toolbarGradient.applyStyle(R.mipmap.back, -1, -1);
            toolbarGradient.setGradientStyle(R.mipmap.back_black, -1, -1);
        } else {
            toolbarGradient.applyStyle(R.mipmap.back,
                    R.mipmap.collect_not_icon, -1);
            toolbarGradient.setGradientStyle(R.mipmap.back_black,
                    R.mipmap.collect_not_black_icon, -1);
        }
    }

    private void startPulseAnimation(boolean reset) {
        if (reset) {
            ScaleAnimation scaleAnimation =
                    new ScaleAnimation(1, 1.2f, 1, 1.2f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(3);
            scaleAnimation.setDuration(500);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animation.setStartOffset(3000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    animation.setStartOffset(0);
                }
            });
        }
    }

    /**
     * Joins the tags of one entry into a single string and adds a suitability row only when that
     * string is non-empty.
     */
    private void showTagSummary(ItemListBean.ItemTagListEntity tagListEntity){
        String tagSummary = tagListEntity.listToString();
        if(!TextUtils.isEmpty(tagSummary)){
            SuitableItemView suitableItemView = addSuitableItemView();
            suitableItemView.setData("", tagSummary);
        }
    }

    /**
     * When the height text is empty the view keeps the text it had in the layout.
     */
    private void showHeight(){
        if(!TextUtils.isEmpty(itemBean.getHeightStr())){
            tvSuitableHeight.setText(itemBean.getHeightStr());
        }
    }

    /**
     * Logs the analytics event, then picks a picker: the fixed time sheet when time quantums
     * exist, otherwise the minute circle sheet when minute options exist, otherwise a snackbar.
     * Both sheets get the current selection and promptSet, plus a flag that is true when the item
     * is not open.
     */
    private void showTimeSettingDialog() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("extra", itemBean.getItemName());
        properties.put("module", getString(R.string.project_time_title));

        AnalyticsUtils.onEventWithMap(getContext(), "schedulePromptSetting", properties);

        if (promptSetInfo.getTimeQuantum() != null && !promptSetInfo.getTimeQuantum().isEmpty()) {
            FixedTimeSelectSheet sheet = new FixedTimeSelectSheet(getActivity(),
                    promptSetInfo.getTimeQuantum(),
                    timeQuantum,
                    promptSetInfo.getMinutes(),
                    promptMinutes, promptSet,
                    !itemBean.isItemOpened());
            sheet.setSelectListener(new FixedTimeSelectSheet.SelectListener() {
                @Override
                public void onConfirm(String timeQuantum, String minutes) {

                    // The chosen minutes string goes through Integer.parseInt, so the sheet must
                    // return numeric options; success arrives in onTimeReminderSet.
                    presenter.setTimeReminder(parkId, itemBean.getId(), timeQuantum, Integer.parseInt(minutes));
                }

                @Override
                public void cancel() {
                    // Cancelling removes an existing reminder only when one is set; if none is
                    // set, nothing is sent.
                    if(promptSet){
                        presenter.deleteReminder(promptStatusBean.getReminderId());
                    }
                }
            });
            sheet.show();
        } else if (promptSetInfo.getMinutes() != null && !promptSetInfo.getMinutes().isEmpty()) {
            CircleTimeSelectBottomSheet sheet = new CircleTimeSelectBottomSheet(getActivity(),
                    promptSetInfo.getMinutes(), promptMinutes, promptSet, !itemBean.isItemOpened());
            sheet.setListener(new CircleTimeSelectBottomSheet.OnTimeSelectListener() {
                @Override
                public void onTimeSelected(String minutes) {
                    presenter.setTimeReminder(parkId, itemBean.getId(), "", Integer.parseInt(minutes));
                }

                @Override
                public void cancel() {
                    if(promptSet){
                        presenter.deleteReminder(promptStatusBean.getReminderId());
                    }
                }
            });
            sheet.show();
        } else {
            showSnackbarTip("");
        }
    }

    /**
     * The click opens the system location settings with request code 10, and onActivityResult
     * starts locating if services are then on.
     */
    private void showLocationPermissionTip(){
        String prompt = "请开启定位服务 >";
        addDetailTime(prompt, 0, 0).setOnClickListener(view -> openLocationSettings());
    }

    /**
     * Chooses the text and highlight range for the in-area entry. Outside the park, the default
     * notice is kept and end becomes 0. Inside the park, a nonzero wait time becomes the text with
     * end equal to its digit count, so 125 gives end 3. A zero wait is still shown for a time
     * range but is hidden for a single time.
     */
    private void showInAreaTip(String showTime) {
        int waitTime = itemBean.getWaitTime();
        String content = "仅在园内展示";
        int start = 0;
        int end = 2;
        boolean show = true;
        if(OpenTimeHelper.isTimeRange(showTime)){
            if(!inArea){
                end = 0;
            }else{
                if(waitTime == 0){
                    content = "";
                } else {
                    content = "" + waitTime + "";
                    end = String.valueOf(waitTime).length();
                }
                start = 2;
            }
        } else {
            if(!inArea){
                end = 0;
            }else{
                if(waitTime == 0){
                    content = "";
                    show = false;
                    end = 0;
                } else {
                    content = "" + waitTime + "";
                    end = String.valueOf(waitTime).length();
                    start = 2;
                }
            }
        }
        if(show){
            addDetailTime(content, start, end);
        }
    }

    /**
     * Adds the weight row only when the item supplies a non-empty weight text.
     */
    private void showRequiredWeight(){
        if(!TextUtils.isEmpty(itemBean.getRequiredWeightStr())) {
            addSuitableItemView().setData("", itemBean.getRequiredWeightStr());
        }
    }

    /**
     * Shows the message with a confirm button that has no action.
     */
    private void showErrorDialog(String message) {
        new HintDialogFragment.Builder(getActivity())
                .setMessage(message)
                .setConfirmButton(R.string.app_base_confirm, null)
                .build()
                .show(mChildFragmentManager);
    }

    /**
     * beginDelayedTransition records the current layout now and animates whatever views change
     * before the next layout pass, which is why callers add their view right around this call.
     */
    private void animateLayout() {
        TransitionManager.beginDelayedTransition(vgAnimator);
        vgAnimator.requestLayout();
    }

    /**
     * Confirming asks the presenter to disable the reminder with the id held in promptStatusBean;
     * cancel does nothing.
     */
    private void showReminderCancelDialog() {
        new HintDialogFragment.Builder(getActivity())
                .setTitle("")
                .setMessage("当项目重新开放将不通知您")
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, ((dialog, view) ->
                        presenter.disableReminder(promptStatusBean.getReminderId())))
                .build()
                .show(mChildFragmentManager);
    }

    /**
     * The tools area stays visible while any tool item exists; otherwise it takes the free pass
     * row's visibility, so a free pass alone still shows the area.
     */
    private void showFreePass(PjDetailBookingBean bookingBean){
        llFreePass.setVisibility(bookingBean.isHasFreeBookingQuota() ? View.VISIBLE : View.GONE);
        vgTools.setVisibility(llTool.getChildCount() > 0 ? View.VISIBLE : llFreePass.getVisibility());
        // Integer.valueOf requires parkId to be numeric when the row is tapped.
        llFreePass.setOnClickListener((v)-> BookingFreeH5Activity.launch(getActivity(), Integer.valueOf(parkId), itemBean.getParkName()));
    }

    /**
     * The client is built on the application context with this fragment as its listener, GPS on
     * and high accuracy; starting it is left to the permission paths.
     */
    private void initLocation() {
        // 声明LocationClient类
        locationClient = new LocationClient(mApplication);
        // 注册监听函数
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true); // 打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式

        locationClient.setLocOption(option);
    }

    /**
     * Does nothing unless the queue info reports it is enabled. The click needs a queue URL in the
     * app cache, and without one it returns silently.
     */
    private void showQueueTool() {
        if (!lineUpBean.isEnable()) {
            return;
        }
        if (queueTool == null) {
            queueTool = addToolItem(1);
        }
        queueTool.setItemInfo(R.mipmap.icon_cloud_up_line, "", "");
        queueTool.setOnClickListener(v -> {
            String h5Url = (String) mApplication.getCacheData("queue_url", "");
            if (TextUtils.isEmpty(h5Url)) {
                return;
            }
            // Adds a route with query values, so project 7 in park 3 ends the URL with
            // "#/chooseTime?projectId=7&parkId=3".
            String queueTime = h5Url + "#/chooseTime?projectId=" + lineUpBean.getProjectId() + "&parkId=" + parkId + "";
            ArticleNewDetailActivity.start(getActivity(), queueTime);
        });
    }

    /**
     * A width of 0 with weight 1 makes every view in llAllTime share the row equally; with three
     * views each one gets a third.
     */
    private View addTimeView(String title, String timeStr, int start, int end) {
        DetialTimeView timeView = new DetialTimeView(getContext());
        timeView.setTimeInfo(title, timeStr, start, end);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        llAllTime.addView(timeView, layoutParams);
        return timeView;
    }

    /**
     * addressMap comes from the park config's real-time navigation flag. In that mode the click
     * needs the location checks and inArea; the plain map goes to the host without them. Both
     * modes first reject a zero latitude or longitude.
     */
    private void showMapEntry(boolean addressMap) {
        mapGroup.setVisibility(View.VISIBLE);
        int iconId;
        if (addressMap) {
            iconId = R.mipmap.map_nav_icon;
            ivMap.setImageResource(iconId);
            tvMap.setText("");
        } else {
            iconId = R.mipmap.project_detail_map_icon;
            ivMap.setImageResource(iconId);
            tvMap.setText("");
        }
        View.OnClickListener onClickListener = v -> {
            if(latitude == 0 || longitude == 0 ){
                showSnackbarTip("未录入地图位置");
            } else {
                if (addressMap) {
                    checkLocationPermission(() -> {
                        if (inArea) {
                            contentListener.onMapUpdate(itemBean, addressMap);
                        } else {
                            showSnackbarTip(getString(R.string.no_in_area_tip, parkName));
                        }
                    });
                } else {
                    contentListener.onMapUpdate(itemBean, addressMap);
                }
            }
        };
        ivMap.setOnClickListener(onClickListener);
        tvMap.setOnClickListener(onClickListener);
    }

    /**
     * Confirming asks the presenter to add a reopen reminder for this item; the result arrives in
     * onReminderAdded.
     */
    private void showReminderResumeDialog() {
        new HintDialogFragment.Builder(getActivity())
                .setTitle("")
                .setMessage("当项目重新开放立即消息推送通知您，今日有效")
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, ((dialog, view) -> {
                    presenter.addReminder(parkId, itemBean.getId());
                }))
                .build()
                .show(mChildFragmentManager);
    }

    /**
     * Sets the transparent toolbar icons, makes navigation finish the host activity, and connects
     * scrolling to the toolbar fade.
     */
    private void initToolbar() {
        //设置透明toolbar一直存在
        toolbarGradient.setToolbarIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(view -> {
            getActivity().finish();
        });
        ntScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view,
                                                                                          scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Saves the offset so the collect callbacks can choose icons that match the toolbar's
            // current state.
            this.scrollY = scrollY;
            int offsetY = Math.abs(scrollY);
            toolbarGradient.updateScrollAlpha(scrollThreshold, offsetY);
            // Any offset other than 0 switches to the scrolled status bar style, and only the
            // exact top restores the top style.
            if (offsetY != 0) {
                StatusBarUtils.applyScrolledStatusBar(getActivity());
            } else {
                StatusBarUtils.applyTopStatusBar(getActivity());
            }
        });
    }

    /**
     * Builds the time tags. An open item uses its description, or else its show times with
     * separators, so ["10:00","14:00"] gives "10:00 | " and "14:00". A closed item gets one status
     * tag, plus the unavailable background when it is shelved.
     */
    private void showTimeTags() {
        List<String> timeTags = new ArrayList<>();
        if (itemBean.isItemOpened()) {
            if (!TextUtils.isEmpty(itemBean.getOpenDescription())) {
                timeTags.add(itemBean.getOpenDescription());
            } else {
                for (int i = 0; i < itemBean.getShowTimeList().size(); i++) {
                    if (i != itemBean.getShowTimeList().size() - 1) {
                        timeTags.add(itemBean.getShowTimeList().get(i) + " | ");
                    } else {
                        timeTags.add(itemBean.getShowTimeList().get(i));
                    }
                }
            }
        } else {
            String timeTag;
            if (TextUtils.isEmpty(itemBean.getStatusStr())) {
                timeTag = "";
            } else {
                timeTag = itemBean.getStatusStr();
            }
            timeTags.add(timeTag);
            if(itemBean.isItemShelved()){
                bgInfo.setBackgroundResource(R.drawable.bg_open_time_unable);
            }
        }

        TagAdapter<String> timeTagAdapter = new TagAdapter<String>(timeTags) {
            @Override
            public View getView(FlowLayout parent, int position, String itemTag) {
                TextView textView = new TextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(Color.WHITE);
                textView.setText(itemTag);
                return textView;
            }
        };
        tagTime.setAdapter(timeTagAdapter);
        tagTime.setChildMargins(0, 0, 5, 5);

        // move the time tags below the title when they don't fit beside it
        getView().post(() -> {
            // Runs after layout, because before that getLeft and getRight are still 0. The tags
            // are joined into one string and measured at the same 14sp size: the example above
            // measures "10:00 | 14:00".
            StringBuilder builder = new StringBuilder();
            for (String tag : timeTags) {
                builder.append(tag);
            }
            String timeTagStr = builder.toString();
            TextView priceTv = new TextView(getContext());
            priceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            Rect bounds = new Rect();
            priceTv.getPaint().getTextBounds(timeTagStr, 0, timeTagStr.length(), bounds);
            int tvWidth = bounds.right - bounds.left;
            int margin = DensityUtils.dp2px(10);
            // The available width runs from the left edge of the tags to the right edge of the
            // info background, less a 10dp margin; when the text is wider, the tags are
            // constrained below tvTime with a 6dp gap and a 12dp end margin.
            int expected = bgInfo.getRight() - tagTime.getLeft() - margin;
            if (expected < tvWidth) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(clInfo);
                constraintSet.clear(tagTime.getId(), ConstraintSet.START);
                constraintSet.clear(tagTime.getId(), ConstraintSet.TOP);
                constraintSet.connect(tagTime.getId(), ConstraintSet.START, tvTime.getId(), ConstraintSet.START, 0);
                int space = DensityUtils.dp2px(6);
                constraintSet.connect(tagTime.getId(), ConstraintSet.TOP, tvTime.getId(), ConstraintSet.BOTTOM, space);
                constraintSet.connect(tagTime.getId(), ConstraintSet.END, bgInfo.getId(), ConstraintSet.END, DensityUtils.dp2px(12));
                constraintSet.applyTo(clInfo);
            }
        });
    }

    /**
     * Adds a time view with an empty title; the wait, location and permission entries all go
     * through here.
     */
    private View addDetailTime(String timeStr, int start, int end) {
        return addTimeView("", timeStr, start, end);
    }

    /**
     * A reminder counts as set only when the server reports more than 0 minutes; the minutes and
     * quantum are copied so the picker sheets can preselect them.
     */
    private void updatePromptState() {
        promptSet = promptStatusBean.getItemMinutes() > 0;
        this.timeQuantum = promptStatusBean.getItemTimeQuantum();
        this.promptMinutes = promptStatusBean.getItemMinutes();
        promptTool.setDes(TextUtils.isEmpty(promptStatusBean.getHodometerStr()) ?
                "" : promptStatusBean.getHodometerStr());
        if (resetPromptTime) {
            showTimeSettingDialog();
        }
    }

    /**
     * Appends a full-width row to the suitability list and animates the insertion.
     */
    private SuitableItemView addSuitableItemView() {
        SuitableItemView suitableItemView = new SuitableItemView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llSuitableItems.addView(suitableItemView, params);
        animateLayout();
        return suitableItemView;
    }

    /**
     * Chooses the prompt tool mode. A reminder of type 3 puts it in reopen mode with the reminder
     * on. Any other existing reminder, an unshelved item, or a shelved but opened item shows the
     * time reminder state. Only a shelved item that is not open gets reopen mode with the reminder
     * off.
     */
    private void showPromptTool() {
        if (promptTool == null) {
            promptTool = addToolItem(2);
        }
        promptTool.setIconId(R.mipmap.icon_play_prompt);
        promptTool.setTitle("");
        if (promptStatusBean.isHasSetReminder()) {
            if (promptStatusBean.getReminderType() == 3) {
                setPromptReminder(true);
            } else {
                updatePromptState();
            }
        } else if (!itemBean.isItemShelved()) {
            updatePromptState();
        } else if (itemBean.isItemOpened()) {
            updatePromptState();
        } else {
            setPromptReminder(false);
        }
        // The click needs a login and the location checks, and it loads the reminder options only
        // inside the park; the options arrive in showPromptSetInfo.
        promptTool.setOnClickListener(v -> {
            if (!isLoginAndStartLoginActivity()) {
                return;
            }
            checkLocationPermission(() -> {
                if (inArea) {
                    presenter.loadPromptSetInfo(itemId);
                }else{
                    showSnackbarTip("仅可在园内时设置提醒");
                }
            });
        });
    }

    /**
     * Makes the tools area visible and starts the transition before inserting; type 0 is used for
     * booking, 1 for queue and 2 for prompt.
     */
    private ToolItemView addToolItem(int type) {
        vgTools.setVisibility(View.VISIBLE);
        animateLayout();
        return llTool.addToolItem(type);
    }

    /**
     * reminderOn is recorded even before the prompt tool exists, because showPromptSetInfo reads
     * it later.
     */
    private void setPromptReminder(boolean isReminder) {
        this.reminderOn = isReminder;
        if (promptTool == null) {
            return;
        }
        if (isReminder) {
            promptTool.setDes(TextUtils.isEmpty(promptStatusBean.getHodometerStr()) ?
                    "" : promptStatusBean.getHodometerStr());
        } else {
            promptTool.setDes(TextUtils.isEmpty(promptStatusBean.getHodometerStr()) ?
                    "" : promptStatusBean.getHodometerStr());
        }
        promptTool.setTitle("重新开放提醒");
    }

    /**
     * Closes the waiting dialog that showBookingLoading opened.
     */
    @Override
    public void hideBookingLoading() {
        dismiss();
    }

    @Override
    public void showError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * Opens booking with the ids of the stored booking bean; this is only reached through the
     * booking tool, which exists only after showBookingDetail.
     */
    @Override
    public void showBookingInfo(BookingInfoBean bookingInfo) {
        BookingActivity.startBooking(getActivity(), bookingBean.getId(), bookingBean.getItemBookingProjectId(),
                bookingInfo, 0);
    }

    /**
     * Marks the item as no longer collected and picks the white or black icons from scrollY so
     * they match the toolbar's current fade. It then posts a CollectionBusBean on the default
     * EventBus.
     */
    @Override
    public void onBookingQuotaChecked() {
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

    /**
     * The bean must be stored before showPromptTool, which reads it, and it must exist before the
     * prompt click, because showPromptSetInfo reads it too.
     */
    @Override
    public void showPromptStatus(PromptDetailStatusBean promptStatusBean) {
        this.promptStatusBean = promptStatusBean;
        showPromptTool();
    }

    /**
     * The new id and message are written into the status bean first, so that setPromptReminder
     * shows the new message.
     */
    @Override
    public void onReminderAdded(PjDetailAddPromptBean bean) {
        showNotificationOpenDialog();
        promptStatusBean.setReminderId(bean.getReminderId());
        promptStatusBean.setHodometerStr(bean.getMessage());
        setPromptReminder(true);
        showSnackbarTip(getString(R.string.prompttime_success));
    }

    /**
     * When the collect state cannot be loaded, the collect menu is hidden.
     */
    @Override
    public void onCollectStatusFailed() {
        toolbarGradient.setCollectVisibility(false);
    }

    /**
     * Clearing the message before setPromptReminder(false) leaves the tool with no status text.
     */
    @Override
    public void onReminderCancelled() {
        promptStatusBean.setHodometerStr("");
        setPromptReminder(false);
        showSnackbarTip(getString(R.string.closeprompttime_success));

    }

    /**
     * Lets the host ask whether the current video is in scaled mode.
     */
    public boolean isCurrentVideoScaled() {
        return FtVodPlayerManger.scaledCurrentVideo();
    }

    @Override
    public void setPresenter(@NonNull PjDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Resets the time reminder fields, so the next picker opens with nothing preselected.
     */
    @Override
    public void onReminderDeleted() {
        promptSet = false;
        promptTool.setDes("");
        promptMinutes = 0;
        timeQuantum = null;
        showSnackbarTip(getString(R.string.closeprompttime_success));
    }

    @Override
    public void showBookingLoading() {
        show(getString(R.string.app_wait_moment));
    }

    /**
     * Setting isLoadSuccessData first keeps hideLoadProgress from showing the network error view.
     * The field itemBean is assigned before setupBanner because setupBanner reads it.
     */
    @Override
    public void showItemList(ItemListBean itemListBean) {
        isLoadSuccessData = true;
        ntScrollView.setVisibility(View.VISIBLE);
        this.itemBean = itemListBean;
        this.latitude = itemListBean.getLatitude();
        this.longitude = itemListBean.getLongitude();

        toolbarGradient.setTitle(itemBean.getItemName());
        tvItemName.setText(itemBean.getItemName());

        tvItemDes.setText(TextUtils.isEmpty(itemBean.getRecommendMark()) ?
                getString(R.string.no_adress_str) : itemBean.getRecommendMark());
        // The intro is parsed as HTML, and the section is hidden when the resulting text is empty.
        tvProjectDes.setText(Html.fromHtml(TextUtils.isEmpty(itemListBean.getItemIntro())
                ? "" : itemListBean.getItemIntro()));
        vgProjectDes.setVisibility(tvProjectDes.getText() == null ||
                tvProjectDes.getText().length() == 0 ? View.GONE : View.VISIBLE);
        setupBanner(itemListBean);

        showTimeTags();
        // Both containers are cleared before the helpers below append to them, so reloads after a
        // location fix, a login or a retry do not duplicate rows.
        llAllTime.removeAllViews();
        llSuitableItems.removeAllViews();

        refreshLocationEntry();

        showCapacity();
        showTimePeriod();
        showHeight();
        showAttentions();
        List<ItemListBean.ItemTagListEntity> tagList = itemListBean.getItemTagList();
        // Tag entries with id 1 become one summary row and entries with id 5 become chips; any
        // other id is ignored.
        for (ItemListBean.ItemTagListEntity tagListEntity : tagList) {
            if(tagListEntity.getId() == 1){
                showTagSummary(tagListEntity);
                continue;
            }
            if(tagListEntity.getId() == 5){
                showTagList(tagListEntity);
            }
        }
        showRequiredWeight();

        // Booking and queue are loaded only for an opened item, while park config, collect state
        // and reminder state are loaded on every item load.
        if (itemListBean.isItemOpened()) {
            presenter.loadBookingDetail(parkId, itemId);
            presenter.loadLineUp(parkId, itemId, "project");
        }
        presenter.loadParkConfig(parkId);
        presenter.queryCollectStatus(itemId);
        presenter.loadPromptStatus(itemId);
    }

    /**
     * Mirrors onBookingQuotaChecked: it marks the item collected, shows the collected toolbar
     * animation, picks the back icon from scrollY, posts the event and logs the collect analytics
     * event.
     */
    @Override
    public void onItemBookingSubmitted() {
        collected = true;
        toolbarGradient.showLoadingAnimation();
        toolbarGradient.setNormalStyle(R.mipmap.back, -1, -1);
        if(scrollY==0){
            toolbarGradient.getToolbar().setNavigationIcon(R.mipmap.back);
        } else {
            toolbarGradient.getToolbar().setNavigationIcon(R.mipmap.back_black);
        }
        toolbarGradient.setGradientStyle(R.mipmap.back_black, -1, -1);
        EventBus.getDefault().post(new CollectionBusBean());
        AnalyticsUtils.onEvent(getContext(), "collectProject");
        showToastCenter(getString(R.string.collection_success_two));
    }

    /**
     * Dismisses only when the dialog is currently added, so calling it when the dialog was never
     * created or never shown does nothing.
     */
    public void dismissServiceDialog() {
        if (serviceDialog != null && serviceDialog.isAdded()) {
            serviceDialog.dismiss();
        }
    }

    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isAdded()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Stores the values confirmed in the picker as the current selection and shows the server's
     * message on the prompt tool.
     */
    @Override
    public void onTimeReminderSet(String timeQuantum, int promptMinutes, PjDetailAddPromptBean bean) {
        showNotificationOpenDialog();
        this.promptSet = true;
        promptStatusBean.setReminderId(bean.getReminderId());
        this.timeQuantum = timeQuantum;
        this.promptMinutes = promptMinutes;
        promptTool.setDes(bean.getMessage());
        showSnackbarTip(getString(R.string.prompttime_success));
        AnalyticsUtils.onEvent(getContext(), "schedulePromptSettingSuccess");
    }

    /**
     * Showing the menu and rebuilding its listener here means the click handler always sees the
     * collected state that was just loaded.
     */
    @Override
    public void showCollectStatus(boolean collected) {
        this.collected = collected;
        toolbarGradient.setCollectVisibility(true);
        setupCollectMenu();

    }

    /**
     * The code is treated as a booking status first, so codes 2 and 3 also show the booking tool
     * without a click action, together with an error dialog; other codes go to the shared error
     * delegate.
     */
    @Override
    public void showBookingError(int code, ErrorBean errorBean) {
        this.updateBookingTool(code);
        if (code == 2 || code == 3) {
            showErrorDialog(errorBean.getErrMessage());
        } else {
            mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        }
    }

    @Override
    public void showParkName(String parkName) {
        this.parkName = parkName;
    }

    /**
     * The park config decides which map entry mode is shown.
     */
    @Override
    public void showParkConfig(ParkConfigInfoBean configInfoBean) {
        showMapEntry(configInfoBean.isRealTimeNavigation());
    }

    /**
     * The network error view is shown only when no item load has succeeded yet.
     */
    @Override
    public void hideLoadProgress() {
        mLoadingProgressBar.hide();
        dismiss();
        isNetShow(!isLoadSuccessData);
    }

    /**
     * Time selection applies when a non-type-3 reminder exists, or when there is no reminder and
     * the item is open. For example, a closed item with no reminder and reminderOn false gets the
     * resume dialog. When the server refuses reminders, its message is shown instead.
     */
    @Override
    public void showPromptSetInfo(PromptSetInfoBean promptSetInfoBean) {
        this.promptSetInfo = promptSetInfoBean;
        if (promptSetInfo.isCanSetReminder()) {
            boolean selectTimeAvailable = (promptStatusBean.isHasSetReminder() &&
                    promptStatusBean.getReminderType() != 3)
                    || (!promptStatusBean.isHasSetReminder()
                    && itemBean.isItemOpened());
            if (selectTimeAvailable) {
                showTimeSettingDialog();
            } else {
                // 提醒开、关
                if (reminderOn) {
                    showReminderCancelDialog();
                } else {
                    showReminderResumeDialog();
                }
            }
        } else {
            showSnackbarTip(promptSetInfoBean.getMessage());
        }
    }

    // 定位服务开关
    public void openLocationSettings() {
        // Request code 10 makes onActivityResult start locating if services were switched on.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                locationSettingsRequestCode);
    }

    @Override
    public void isNetShow(boolean isNetShow) {
        super.isNetShow(isNetShow);
        // When the error view is shown, the title becomes visible and the back icon turns dark,
        // and the retry button reloads the item with a waiting dialog.
        if(isNetShow){
            toolbarGradient.setTitleHiddenMode(false);
            toolbarGradient.setToolbarIcon(R.mipmap.back_black);
            net_btn.setOnClickListener(v -> {
                show(getString(R.string.app_wait_moment));
                presenter.loadItemList(itemId);
            });
        }
    }

    @Override
    public void showParkConfigError(ErrorBean errorBean) {
        // If the park config fails, the plain map entry is used.
        showMapEntry(false);
    }

    @Override
    public void showLineUp(PjDetailLineUpBean lineUpBean) {
        // Called after the item loads and again from onResume, so the queue tool is refreshed each
        // time the page resumes.
        this.lineUpBean = lineUpBean;
        showQueueTool();
    }

    @Override
    public void showBookingDetail(PjDetailBookingBean bookingBean) {
        // The bean is stored before updateBookingTool, which reads its ids and text.
        this.bookingBean = bookingBean;
        showFreePass(bookingBean);
        updateBookingTool(bookingBean.getBookingStatus());
    }

    public void openAppSettings() {
        // The package URI opens this app's details screen in system settings, where the user can
        // grant the permission by hand.
        Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettings.setData(Uri.fromParts("package", getActivity()
                .getApplicationContext().getPackageName(), null));
        startActivityForResult(appSettings, appSettingsRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returning screen starts locating only if its condition now holds; the resulting fix
        // reloads the item.
        if (requestCode == locationSettingsRequestCode && LocationUtils.isLocationEnabled(getActivity())) {
            locationClient.start();
        }
        if (requestCode == appSettingsRequestCode && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationClient.start();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ContentListener fails at attach time instead of at the
        // first map click.
        if (context instanceof ContentListener) {
            contentListener = (ContentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
    }

    @Override
    public void onDetachView() {
        // Undoes the setup done in onLogicPresenter: the EventBus subscription, video playback,
        // the presenter binding and the location listener.
        EventBus.getDefault().unregister(this);
        FtVodPlayerManger.stopCurrentVideo();
        presenter.unBindPresent();
        presenter = null;
        contentListener = null;
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        isLoadSuccessData = false;
        // Error code -1999999 shows the network error view, -3 shows the empty state with the
        // project image, and all other codes go to the shared error delegate.
        switch (errorBean.getErrCode()) {
            case -1999999:
                isNetShow(true);
                break;
            case -3:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_project);
                break;
            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
        }
    }

    @Override
    public void onLogicPresenter() {
        // Registering here is matched by the unregister in onDetachView.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            parkId = getArguments().getString(ARG_PARK_ID);
            itemId = getArguments().getString(ARG_ITEM_ID);
            resetPromptTime = getArguments().getBoolean("reset_prompt_time");
            // inArea gets its first value from the park cache before any fix arrives;
            // Integer.parseInt requires a numeric park id.
            inArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
        }
        initLocation();
        initToolbar();
        presenter.loadParkName(parkId, mApplication);
        presenter.loadItemList(itemId);
        // banner占比
        RelativeLayout.LayoutParams bannerPar = (RelativeLayout.LayoutParams) convenientBanner
                .getLayoutParams();
        int width = mApplication.getWidth();
        bannerPar.width = width;
        // The banner is sized to screen width with a 16:9 ratio: a width of 1080 gives 1080*9/16 =
        // 607.5, which truncates to 607.
        int height = (int) (width * 9 / 16f);
        bannerPar.height = height;
        convenientBanner.setLayoutParams(bannerPar);
        convenientBanner.setFocusable(true);
        convenientBanner.setFocusableInTouchMode(true);
        convenientBanner.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment pauses, so the video does not keep playing off
        // screen.
        FtVodPlayerManger.stopCurrentVideo();
    }

    /**
     * 定位SDK监听函数
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            // Only GPS or network fixes are cached; any other result writes zeros, which
            // refreshLocationEntry treats as no fix.
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                mApplication.saveCacheData("last_lng", location.getLongitude() + "");
                mApplication.saveCacheData("last_lat", location.getLatitude() + "");
                inArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
            } else {
                mApplication.saveCacheData("last_lng", 0 + "");
                mApplication.saveCacheData("last_lat", 0 + "");
            }
            // Every non-null result reloads the item, which rebuilds the time row using the
            // updated inArea.
            show(getString(R.string.app_wait_moment));
            presenter.loadItemList(itemId);
        }
        // The client is stopped after every callback, even a null one, so each start delivers at
        // most one handled result.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // itemBean is null until the first item load; after that, an opened item refreshes its
        // queue info on every resume.
        if (itemBean != null && itemBean.isItemOpened()) {
            presenter.loadLineUp(parkId, itemId, "project");
        }
    }

    /**
     * Runs on the main thread for each LoginBean event and reloads the item, which also re-queries
     * collect and reminder state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeMessageTip(LoginBean loginBean) {
        presenter.loadItemList(itemId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_project_detial;
    }

    @Override
    public void showLoadProgress() {
        mLoadingProgressBar.show();
    }
}
