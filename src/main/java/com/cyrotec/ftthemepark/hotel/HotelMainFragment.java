/*
 * Shows one hotel's profile, image carousel, tags, stay dates and bookable rooms. onLogicPresenter
 * sets up the toolbar and lists, shows a skeleton and asks the presenter for the profile.
 * showProfile stores the profile, takes the first two dates as check-in and check-out and calls
 * updateDateInfo, which counts nights and requests the room list. The presenter's callbacks
 * (showRoomList, showRoomError, showRoomDetail) feed the adapter and dialogs. Scrolling the page
 * drives the toolbar gradient, the status bar icon style and a sticky copy of the date bar.
 */
package com.cyrotec.ftthemepark.hotel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.gallery.GalleryActivity;
import com.cyrotec.ftthemepark.hotel.adapter.HotelRoomAdapter;
import com.cyrotec.ftthemepark.hotel.dialog.HotelCalendarDialog;
import com.cyrotec.ftthemepark.hotel.dialog.HotelRoomDetailDialog;
import com.cyrotec.ftthemepark.hotel.mvp.HotelContract;
import com.cyrotec.ftthemepark.hotel.mvp.HotelProfileBean;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomListItemBean;
import com.cyrotec.ftthemepark.hotel.submit.SubmitHotelOrderActivity;
import com.cyrotec.ftthemepark.ticket.adapter.ParkImageAdapter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.MapNavigator;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HotelMainFragment extends BaseHttpFragment implements HotelContract.View{

    public static final String TAG = HotelMainFragment.class.getSimpleName();

    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;

    /**
     * Captured in onCreate and used as the context for every view, dialog and navigation call.
     */
    private Activity activity;
    private HotelContract.Presenter presenter;

    // 状态view
    private View emptyTipView;

    @BindView(R.id.csl_hotel)
    ConstraintLayout cslHotel;
    @BindView(R.id.rl_hotel)
    FrameLayout rl_hotel;
    @BindView(R.id.no_data_id)
    View viewNoData;
    @BindView(R.id.no_net_id)
    View viewNotNet;

    @BindView(R.id.nsv_hotel)
    NestedScrollView nsvHotel;
    private SkeletonScreen skeletonScreen;
    @BindView(R.id.tv_hotelName)
    TextView tvHotelName;
    @BindView(R.id.tag_hotel)
    TagFlowLayout tagHotel;
    @BindView(R.id.tv_hotLine)
    TextView tvHotelPhone;
    @BindView(R.id.tv_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_hotelImg)
    TextView tvHotelImg;
    @BindView(R.id.rcv_hotelImg)
    RecyclerView rcvHotelImg;
    @BindView(R.id.ll_hotelDate)
    LinearLayout llHotelDate;
    @BindView(R.id.ll_hotelTopDate)
    LinearLayout llHotelTopDate;
    @BindView(R.id.tv_checkIn)
    TextView tvHotelCheckIn;
    @BindView(R.id.tv_topCheckIn)
    TextView tvHotelTopCheckIn;
    @BindView(R.id.tv_checkOut)
    TextView tvHotelCheckOut;
    @BindView(R.id.tv_topCheckOut)
    TextView tvHotelTopCheckOut;
    @BindView(R.id.tv_night)
    TextView tvHotelNight;
    @BindView(R.id.tv_topNight)
    TextView tvHotelTopNight;
    @BindView(R.id.rcv_room)
    RecyclerView rcvRoom;

    private ParkImageAdapter imageAdapter;
    private HotelRoomAdapter roomAdapter;
    private HotelCalendarDialog calendarDialog;
    private HotelRoomDetailDialog roomDetailDialog;

    /**
     * Null until showProfile runs, so every action that reads it checks for null first.
     */
    private HotelProfileBean profile;
    private ArrayList<DateBean> dates;
    /**
     * Index 0 is check-in and index 1 is check-out. Booking and room loading need both.
     */
    private ArrayList<DateBean> selectedDates;
    /**
     * Whole nights between the two selected dates, set in updateDateInfo. A value above 1 makes
     * the room list and detail dialog show average prices.
     */
    private int nightCount;

    /**
     * Remembers the icon style last applied, so updateStatusBar only calls StatusBarUtils when the
     * style changes.
     */
    private boolean statusBarDark;

    /**
     * Created in onCreate and cleared in onDetachView. Its only use here is the delayed calendar
     * dismissal.
     */
    private Handler handler;

    private int parkId;
    /**
     * Starts at 1 so the first showLoading call is swallowed while the skeleton covers that load.
     * Every later call shows the wait dialog.
     */
    private int loadingTipCount = 1;

    /**
     * Opens the order screen for one room and price code, using the selected dates.
     */
    private void bookHotel(int roomInfoId, String roomPriceCode) {
        if (profile == null) return;
        if (selectedDates == null || selectedDates.size() <= 1) return;
        // The login check comes after the profile and date checks, so it is only reached when a
        // booking could actually proceed.
        if (!isLoginAndStartLoginActivity()) return;

        // The first two selected dates go out as check-in and check-out, together with the hotel's
        // own in and out times.
        SubmitHotelOrderActivity.start(activity, profile.getName(), profile.getHotelId(),
                roomInfoId, selectedDates.get(0), selectedDates.get(1),
                roomPriceCode, profile.getInTime(), profile.getOutTime());

        AnalyticsUtils.trackEvent(activity, "hotelHomePageBook");
    }

    /**
     * Any scroll offset other than 0 switches to dark icons, and offset 0 switches back to light.
     * For example, 0 then 5 flips once, and further scrolling to 40 does nothing because the state
     * is unchanged.
     */
    private void updateStatusBar(int offsetY){
        // offset == 0 效果不同
        boolean newStatus = offsetY != 0;
        if (statusBarDark == newStatus) return;

        statusBarDark = offsetY != 0;
        if (statusBarDark) {
            StatusBarUtils.setDarkStatusBarIcons(activity);
        }else {
            StatusBarUtils.setLightStatusBarIcons(activity);
        }
    }

    /**
     * Null or empty labels hide the tag row entirely. Otherwise the tags are limited to a single
     * line.
     */
    private void showTags(List<String> labels){
        if (labels == null || labels.isEmpty()){
            tagHotel.setVisibility(View.GONE);
        }else {
            tagHotel.setVisibility(View.VISIBLE);
            tagHotel.setMaxLine(1);
            tagHotel.setAdapter(new TagAdapter<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView tvLabel = new TextView(activity);
                    // A 4dp base drives the spacing: right margin 4dp, horizontal padding 8dp,
                    // vertical padding half the margin. If dip2px gives 12px, the padding is 24px
                    // sideways and 6px vertically.
                    int margin = DensityUtils.dip2px(activity, 4);
                    ViewGroup.MarginLayoutParams lp =
                            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = margin;
                    tvLabel.setLayoutParams(lp);
                    tvLabel.setBackgroundResource(R.drawable.bg_ticket_tag);
                    tvLabel.setPadding(2 * margin, margin / 2, 2 * margin, margin / 2);
                    tvLabel.setTextColor(ContextCompat.getColor(activity, R.color.blue_color));
                    tvLabel.setTextSize(12);
                    tvLabel.setText(item);
                    return tvLabel;
                }
            });
        }
    }

    private void initToolbar(){
        toolbarGradient.setBackIcon(R.mipmap.back_white);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setToolbarHeight(DensityUtils.dip2px(activity, 44));
        toolbarGradient.setToolbarBottom(DensityUtils.dip2px(activity, 6));
        toolbarGradient.setNavigationOnClickListener(v -> activity.finish());
        // Each scroll step updates three things in order: the toolbar gradient, the status bar
        // icons and the sticky date bar.
        nsvHotel.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v,
                scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int offset = scrollY;
            // Half the image carousel's height is passed as the end offset of the toolbar
            // gradient.
            int offsetEnd = rcvHotelImg.getHeight() / 2;

            toolbarGradient.updateScrollAlpha(offsetEnd, offset);
            // 更新Statusbar的状态
            updateStatusBar(offset);
            // 更新报价条的状态
            updateTopDateVisibility(offset);

        });
        ToolbarUtils.fitStatusBar(activity, DensityUtils.dip2px(activity, 4), llHotelTopDate);
    }

    private void initRecyclerView(){
        rcvHotelImg.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ParkImageAdapter(activity);
        imageAdapter.setOnItemClickListener((position, imageList) -> {
            GalleryActivity.start(activity, getString(R.string.hotel_album), imageList, position);
        });
        rcvHotelImg.setAdapter(imageAdapter);

        rcvHotelImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The counter is read only when scrolling settles, so it changes once per page.
                // NO_POSITION, when no image is fully visible, leaves the counter unchanged.
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (firstVisibleItemPosition != RecyclerView.NO_POSITION){
                            updateImageCounter(firstVisibleItemPosition);
                        }
                        break;
                }
            }
        });
        // Snapping moves one image per swipe, so after settling exactly one image is normally
        // fully visible for the counter.
        new PagerSnapHelper().attachToRecyclerView(rcvHotelImg);

        rcvRoom.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data. Rooms arrive later through showRoomList or are replaced by the
        // empty view in showRoomError.
        roomAdapter = new HotelRoomAdapter(activity, null,
                R.layout.item_hotel_room);
        roomAdapter.setOnItemClickListener((view, item, position) -> {
            HotelRoomListItemBean itemBean = (HotelRoomListItemBean) item;
            // Tapping a row only requests details. The presenter answers through showRoomDetail
            // with the same room id and price code, which booking from the dialog reuses.
            presenter.loadRoomDetail(itemBean.getRoomInfoId(), itemBean.getRoomPriceCode());

            AnalyticsUtils.trackEvent(activity, "hotelHomeRoomDetail");
        });
        roomAdapter.setBookListener((roomInfoId, roomPriceCode) -> {
            bookHotel(roomInfoId, roomPriceCode);
        });
        rcvRoom.setAdapter(roomAdapter);
        // With nested scrolling off, the room list scrolls as part of the NestedScrollView, whose
        // offset drives the toolbar and sticky bar.
        rcvRoom.setNestedScrollingEnabled(false);
    }

    public static HotelMainFragment newInstance(int parkId){
        Bundle arguments = new Bundle();
        arguments.putInt(HotelMainActivity.PARK_ID, parkId);
        HotelMainFragment fragment = new HotelMainFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void updateImageCounter(int firstVisibleItemPosition) {
        if (imageAdapter == null || imageAdapter.getDataSize() == 0){
            tvHotelImg.setVisibility(View.GONE);
        }else {
            tvHotelImg.setVisibility(View.VISIBLE);

            tvHotelImg.setText(((firstVisibleItemPosition % imageAdapter.getDataSize())+1) +
                    "/" + imageAdapter.getDataSize());
        }
    }

    private void updateDateInfo() {
        // Does nothing until two dates are selected.
        if (selectedDates == null || selectedDates.size() <= 1) return;

        DateBean checkInDate = selectedDates.get(0);
        DateBean checkOutDate = selectedDates.get(1);

        // The millisecond gap is divided by 86,400,000 and truncated. Check-in on the 10th and
        // check-out on the 13th at the same time of day gives 3 nights, and any partial day is
        // dropped.
        nightCount = (int) ((checkOutDate.getTime() - checkInDate.getTime()) / (24 * 3600 * 1000));

        String checkInStr = getString(R.string.hotel_month_day, DateUtils.padTwoDigits(checkInDate.getMonth()),
                DateUtils.padTwoDigits(checkInDate.getDay()));
        String checkOutStr = getString(R.string.hotel_month_day, DateUtils.padTwoDigits(checkOutDate.getMonth()),
                DateUtils.padTwoDigits(checkOutDate.getDay()));
        String nightDescStr = getString(R.string.hotel_room_days, nightCount);
        // The main date bar and its sticky copy always get the same text, so they never disagree.
        tvHotelCheckIn.setText(checkInStr);
        tvHotelTopCheckIn.setText(checkInStr);
        tvHotelCheckOut.setText(checkOutStr);
        tvHotelTopCheckOut.setText(checkOutStr);
        tvHotelNight.setText(nightDescStr);
        tvHotelTopNight.setText(nightDescStr);

        // Changing dates always reloads rooms. This needs profile to be set, which holds because
        // selectedDates is first filled in showProfile.
        presenter.loadRoomList(profile.getHotelId(), checkInDate.getDateString(), checkOutDate.getDateString());
    }

    private void updateTopDateVisibility(int offsetY){
        // The sticky bar shows once the inline date bar's bottom slides under the toolbar. With
        // bottom 800 and toolbar 150, offset 600 gives -50 and hides it, while offset 700 gives 50
        // and shows it.
        if (offsetY - llHotelDate.getBottom() + toolbarGradient.getHeight() < 0){
            // 隐藏TopView
            if (llHotelTopDate.getVisibility() == View.GONE){
                // The early returns stop the fade-in from restarting on every scroll step while
                // the bar is already in the wanted state.
                return;
            }
            llHotelTopDate.setVisibility(View.GONE);
        }else {
            // 显示TopView
            if (llHotelTopDate.getVisibility() == View.VISIBLE){
                return;
            }
            llHotelTopDate.setVisibility(View.VISIBLE);
            // Alpha is reset to 0 first so each appearance fades in over 400ms.
            llHotelTopDate.setAlpha(0);
            llHotelTopDate.animate()
                    .alpha(1.0f).setDuration(400).start();
        }
    }

    private void hideSkeleton(){
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showRoomDetail(HotelRoomDetailBean bean, int roomInfoId, String roomPriceCode) {
        // The dialog is kept in a field because its own book listener must dismiss it. Booking
        // then goes through the same guards as a book tap in the list.
        roomDetailDialog = new HotelRoomDetailDialog.Builder()
                .setRoomDetail(bean)
                .setShowPrice(true)
                .setMoreNight(nightCount > 1)
                .setOnClickListener(v -> {
                    roomDetailDialog.dismiss();
                    bookHotel(roomInfoId, roomPriceCode);
                })
                .build();
        roomDetailDialog.showIfNotAdded(mChildFragmentManager);
    }

    @Override
    public void showRoomError(ErrorBean errorBean) {
        // Built once and reused. Its height spans from the room list's top down to
        // mApplication.getHeight(), so the tip fills the rest of the screen.
        if (emptyTipView == null){
            emptyTipView = LayoutInflater.from(activity)
                    .inflate(R.layout.tip_view_group, cslHotel, false);
            emptyTipView.getLayoutParams().height = mApplication.getHeight() - rcvRoom.getTop();
            ((ImageView) emptyTipView.findViewById(R.id.img_nodata)).setImageResource(R.mipmap.ft_img_empty_room);
        }

        TipBean tipBean = new TipBean();
        tipBean.setContent(getString(R.string.hotel_room_empty_tip));
        tipBean.setBtnTxt("");
        tipBean.setDataStatus(TipBean.DataStatus.NO_DATA);

        // Existing rooms are cleared before the empty view is set, so the tip replaces any stale
        // list from earlier dates.
        roomAdapter.clear();
        roomAdapter.setEmptyView(emptyTipView);
        roomAdapter.setTipContent(tipBean);
        roomAdapter.notifyDatas();
    }

    @Override
    public void showRoomList(List<HotelRoomListItemBean> roomList) {
        // Average pricing is tied to the same multi-night rule as the detail dialog.
        roomAdapter.setRoomsWithAverage(roomList, nightCount > 1);
    }

    /**
     * Covers both loading styles: the initial skeleton and the later wait dialog.
     */
    @Override
    public void hideLoading() {
        hideSkeleton();
        dismiss();
    }

    @Override
    public void showLoading() {
        if (loadingTipCount == 1){
            loadingTipCount++;
        }else {
            show(getString(R.string.app_wait_moment));
        }
    }

    @Override
    public void showProfile(HotelProfileBean profile, ArrayList<DateBean> dates) {
        this.profile = profile;

        tvHotelName.setText(this.profile.getName());
        tvHotelPhone.setText(getString(R.string.hotel_hot_line, this.profile.getMobile()));
        tvHotelAddress.setText(this.profile.getAddress());

        imageAdapter.setImageUrls(this.profile.getImages());
        showTags(this.profile.getLabels());
        // Resets the counter to the first image, or hides it when the profile has no images.
        updateImageCounter(0);

        this.dates = dates;
        selectedDates = new ArrayList<>(this.dates.subList(0, 2));
        updateDateInfo();
    }

    @OnClick({R.id.tv_hotelDetail, R.id.tv_hotLine, R.id.tv_address, R.id.ll_hotelDate, R.id.ll_hotelTopDate,
                R.id.net_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_hotelDate:
            case R.id.ll_hotelTopDate:
                // The calendar gets all dates plus the current selection. On a pick, the selection
                // and room list update at once, and the dialog closes 250ms later through the
                // handler.
                calendarDialog = new HotelCalendarDialog.Builder()
                        .setDates(dates)
                        .setSelectedDates(selectedDates)
                        .setListener(dates -> {
                            selectedDates = dates;

                            handler.postDelayed(() -> calendarDialog.dismiss(), 250);
                            updateDateInfo();

                            AnalyticsUtils.trackEvent(activity, "hotelHomeChooseDate");
                        })
                        .build();
                calendarDialog.showIfNotAdded(mChildFragmentManager);
                break;
            case R.id.tv_hotelDetail:
                // 酒店详情
                if (profile == null) return;
                NoticeWebActivity.start(activity, profile.getName(),
                        profile.getDetailUrl());

                AnalyticsUtils.trackEvent(activity, "hotelHomeHotelDetail");
                break;
            case R.id.tv_hotLine:
                // 拨打电话
                if (profile == null) return;
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:"+profile.getMobile()));
                activity.startActivity(intent);
                break;
            case R.id.tv_address:
                if (profile == null) return;
                final ArrayList<String> mapList = MapNavigator.getInstalledMapApps(activity);
                // With no map app found, the address goes to the Baidu geocoder. Otherwise the
                // user picks from a list, and the chosen entry is passed to navigateTo as the map
                // package.
                if (mapList.isEmpty()){
                    MapNavigator.openBaiduGeocoder(activity, profile.getAddress());
                }else {
                    new BottomListDialogFragment.Builder()
                            .setItems(mapList)
                            .setItemClickListener((v, title, position, id) -> {
                                String mapPackage = mapList.get(position);
                                MapNavigator.navigateTo(activity, mapPackage,
                                        profile.getAddress(), profile.getLatitude(), profile.getLongitude());
                            }).build().showIfNotAdded(mChildFragmentManager);
                }
                break;
            case R.id.net_btn:
                // Retries from the error view by reloading the profile for the same park.
                presenter.loadProfile(parkId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        handler = new Handler();
        if (getArguments() != null){
            parkId = getArguments().getInt(HotelMainActivity.PARK_ID);
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;

        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error code and message on to mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        initToolbar();
        initRecyclerView();

        // 骨架屏
        skeletonScreen = Skeleton.bind(rl_hotel)
                .load(R.layout.fragment_ticket_skeleton)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30)
                .show();

        presenter.loadProfile(parkId);
    }

    @Override
    public void showContent() {
        // Each of the three state switches returns early when its view is already shown, so
        // repeated calls cost nothing.
        if (nsvHotel.getVisibility() == View.VISIBLE) return;

        nsvHotel.setVisibility(View.VISIBLE);
        viewNoData.setVisibility(View.GONE);
        viewNotNet.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        if (viewNoData.getVisibility() == View.VISIBLE) return;
        // 修改toolbar
        StatusBarUtils.setDarkStatusBarIcons(activity);
        toolbarGradient.setBackIcon(R.mipmap.back_black);
        toolbarGradient.setTitle(R.string.hotel_booking);
        toolbarGradient.getTitleView().setTextColor(ContextCompat.getColor(activity, R.color.color_common_text));
        toolbarGradient.setBackground(null);

        nsvHotel.setVisibility(View.GONE);
        viewNoData.setVisibility(View.VISIBLE);
        viewNotNet.setVisibility(View.GONE);

        ((ImageView)viewNoData.findViewById(R.id.img_nodata)).setImageResource(R.mipmap.empty_rent_icon);
        ((TextView) viewNoData.findViewById(R.id.content_txt)).setText(R.string.function_not_open_str);
    }

    @Override
    public void showError() {
        if (viewNotNet.getVisibility() == View.VISIBLE) return;

        nsvHotel.setVisibility(View.GONE);
        viewNoData.setVisibility(View.GONE);
        viewNotNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(@NonNull HotelContract.Presenter presenter) {
        // checkNotNull rejects a null presenter here, at binding time, rather than at first use.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hotel_main;
    }
}
