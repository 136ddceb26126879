/*
 * Shows the bookable topics of one park with a collapsing header, a free-booking entry and empty
 * or error tips. Arguments from newInstance are read in onCreate. onLogicPresenter then registers
 * for EventBus, fills the city and park labels, and sets up the toolbar, skeleton and finally the
 * list, whose setup calls loadData to request topics and the free-booking check. The presenter
 * answers through showTopics, showCheckResult, showBookingInfo, onLoadFail and hideProgress, while
 * user choices go out through the host activity's BookingTopicListener. A city or park change
 * arriving over EventBus updates the fields and, for a park, reloads; onDetachView undoes the
 * registration and releases the presenter.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.adapter.BookingTopicAdapter;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicBean;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicContract;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.selectpark.eventbus.UpdateCityParkBusBean;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.lfp.lfp_base_recycleview_library.refresh.headview.CircleRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingTopicFragment extends BaseHttpFragment implements BookingTopicContract.BookingTopicViewContract, View.OnClickListener {

    @BindView(R.id.rcv_booking)
    RecyclerView rcvBooking;
    @BindView(R.id.refresh_booking)
    SmartRefreshLayout refreshBooking;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.layout_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_topic)
    RelativeLayout rl_topic;
    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;
    @BindView(R.id.csl_freeBooking)
    ConstraintLayout cslFreeBooking;
    @BindView(R.id.csl_booking)
    ConstraintLayout cslBooking;
    @BindView(R.id.iv_freeGo)
    ImageView ivFreeGo;

    private BookingTopicAdapter adapter;
    private BookingTopicContract.BookingTopicPresenterContract presenter;
    /**
     * parkId, city, parkName, parkFullName and cityGaodeCode start from the arguments and are
     * replaced by updateCityPark; every request and listener call reads the current values.
     */
    private int parkId;
    private String city;
    private String parkName;
    private String parkFullName;
    private String cityGaodeCode;
    /**
     * Header collapse distance in pixels, 0 until the first app bar offset change computes it.
     */
    private int scrollRange;
    /**
     * Inflated on first use in showEmptyTip and reused afterwards.
     */
    private View emptyView;
    private Activity activity;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * 1 means no progress request has happened yet; showProgress moves it to 2 on the first call
     * and it stays there.
     */
    private int loadState = 1;

    public static final String TAG = BookingTopicFragment.class.getSimpleName();

    private static final String EXTRA_CITY_NAME = "city_name";
    private static final String EXTRA_PARK_NAME = "park_name";
    private static final String EXTRA_PARK_FULL_NAME = "park_full_name";
    private static final String EXTRA_CITY_GAODE_CODE = "city_gaode_code";
    private static final String EXTRA_PARK_ID = "park_id";

    /**
     * The host activity, set in onAttach.
     */
    private BookingTopicListener listener;

    public static BookingTopicFragment newInstance(String cityName, String parkName, String parkFullName, String gaodeCode, int parkId) {
        BookingTopicFragment fragment = new BookingTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CITY_NAME, cityName);
        bundle.putString(EXTRA_PARK_NAME, parkName);
        bundle.putString(EXTRA_PARK_FULL_NAME, parkFullName);
        bundle.putString(EXTRA_CITY_GAODE_CODE, gaodeCode);
        bundle.putInt(EXTRA_PARK_ID, parkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Navigation requests the host must implement; onAttach rejects any other context.
     */
    interface BookingTopicListener {
        void openProjectInfo(int parkId, int itemId, String itemName);

        void openLogin();

        void openBooking(int parkId, int bookingPjId, BookingInfoBean bookingInfoBean);

        void openFreeH5(int parkId, String parkName);

        void openSelectPark(String city, String gaodeCode, int parkId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_booking_topic;
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        tvCity.setText(city);
        tvPark.setText(parkName);
        tvCity.setOnClickListener(this);
        tvPark.setOnClickListener(this);
        cslFreeBooking.setOnClickListener(this);
        initToolbar();
        skeletonScreen = Skeleton.bind(rl_topic)
                .load(R.layout.booking_topic_skeleton)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30).show();
        initRecyclerView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast with a RuntimeException when the host does not implement
        // BookingTopicListener, since every click handler calls listener without a null check.
        if (context instanceof BookingTopicListener) {
            this.listener = (BookingTopicListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implement BookingTopicListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Without arguments the fields keep their defaults: null strings and park id 0.
        if (getArguments() != null) {

            city = getArguments().getString(EXTRA_CITY_NAME);
            parkName = getArguments().getString(EXTRA_PARK_NAME);
            parkFullName = getArguments().getString(EXTRA_PARK_FULL_NAME);
            cityGaodeCode = getArguments().getString(EXTRA_CITY_GAODE_CODE);
            parkId = getArguments().getInt(EXTRA_PARK_ID);
        }
    }

    private void initRecyclerView() {
        refreshBooking.setRefreshHeader(new CircleRefreshHeader(activity));
        refreshBooking.setReboundDuration(500);
        refreshBooking.setEnableLoadMore(true);
        // This reload asks only for topics for the current parkId; unlike loadData it neither
        // calls showProgress nor checkBooking, so the free-booking entry is not re-checked.
        refreshBooking.setOnRefreshListener(refreshlayout -> presenter.loadTopics(parkId));

        adapter = new BookingTopicAdapter(activity, null, R.layout.item_booking_topic);
        // The fragment is also the adapter's click listener; onClick handles the empty list's
        // net_btn and order_btn.
        adapter.setClickListener(this);
        //专题点击
        adapter.setOnItemClickListener((view, data, position) -> {
            BookingTopicBean topicBean = (BookingTopicBean) data;
            listener.openProjectInfo(parkId, topicBean.getId(), topicBean.getItemName());
        });

        //立即预订
        adapter.setListener((parkItemId, bookingPjId, itemName) ->
        {
            // Logged-out users are sent to login; otherwise the booking info request answers
            // through showBookingInfo, which opens the booking screen.
            if (!isLogin()) {
                listener.openLogin();
            } else {
                presenter.loadBookingInfo(parkItemId, bookingPjId);
                AnalyticsUtils.trackEvent(activity, "bookingProjectTopic");

            }
        });

        rcvBooking.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rcvBooking.setAdapter(adapter);
        // Runs last so the adapter is attached before the first results arrive.
        loadData();
    }

    private void loadData() {
        // On the first call showProgress does nothing, as the skeleton started in onLogicPresenter
        // covers the initial load.
        showProgress();
        presenter.loadTopics(parkId);
        presenter.checkBooking(parkId);
    }

    private void initToolbar() {
        toolbarGradient.setBackIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitle(R.string.booking_voucher);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(v -> activity.finish());
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) ->
        {
            // Computed once, on the first offset change after layout: e.g. a 600 px booking header
            // at density 3 gives 600 − 192 = 408. A result of 0 is recomputed next time.
            if (scrollRange == 0) {
                scrollRange = (cslBooking.getHeight() - DensityUtils.dip2px(activity, 64));
            }
            // verticalOffset is 0 when expanded and negative while collapsing, so its absolute
            // value is the distance scrolled; any nonzero value switches the status bar to dark
            // mode.
            int fontOffset = (Math.abs(verticalOffset));
            toolbarGradient.updateScrollAlpha(scrollRange, fontOffset);
            setStatusBarTint(fontOffset != 0);
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // net_btn repeats the full load, topics and booking check.
            case R.id.net_btn:
                loadData();
                break;
            case R.id.csl_freeBooking:
                listener.openFreeH5(this.parkId, this.parkFullName);
                AnalyticsUtils.trackEvent(activity, "bookingTopicFree");
                break;
            case R.id.order_btn: // the button BaseTipAdapter shows on an empty list
            case R.id.empty_btn:
                // Opens service times for the current park and city.
                ParkServiceTimeActivity.startWithPark(activity, parkId, cityGaodeCode, city);
                break;
        }
    }

    // 切换城市 切换乐园
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCityPark(UpdateCityParkBusBean busBean) {
        CityParkBean cityParkBean = busBean.cityParkBean;
        CityParkBean.ParkListEntity resultBean = busBean.parkListEntity;
        // A city-only event updates the city code and label but does not reload; data reloads only
        // when a park entity is present.
        if (cityParkBean != null) {
            cityGaodeCode = cityParkBean.getGaodeCode();
            city = busBean.cityParkBean.getCityName();
            tvCity.setText(city);

        }
        if (resultBean != null) {
            parkFullName = resultBean.getParkName();
            parkName = resultBean.getAssignedParkTypeTypeName();
            parkId = resultBean.getId();
            tvPark.setText(parkName);
            loadData();
        }
    }

    @Override
    public void setPresenter(@NonNull BookingTopicContract.BookingTopicPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showProgress() {
        // Example: the first call, from loadData during list setup, only bumps loadState to 2;
        // every later call, such as after a park change or net_btn, shows the wait dialog.
        if (loadState == 1) {
            loadState++;
            return;
        }
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog and the skeleton together, whichever one was showing.
        dismiss();
        hideSkeleton();
        refreshBooking.finishRefresh();
    }

    @Override
    public void showInfoError(ErrorBean errorBean) {
        // Hands the code and message to mDataErrDelegate, the same path onLoadFail uses for
        // unhandled codes.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void showCheckResult(boolean openBooking) {
        // Visibility follows the check result; startFreeBookingAnimation then clears the icon's
        // current animation and restarts it only when open.
        cslFreeBooking.setVisibility(openBooking ? View.VISIBLE : View.GONE);
        startFreeBookingAnimation(openBooking);
    }

    @Override
    public void showTopics(List<BookingTopicBean> topics) {
        adapter.setDataList(topics);
        // setDataList replaces the list; the full notify then redraws every row.
        rcvBooking.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showBookingInfo(int parkId, int bookingPjId, BookingInfoBean bookingInfoBean) {
        listener.openBooking(parkId, bookingPjId, bookingInfoBean);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Existing topics are cleared before any tip or error is shown, including for codes passed
        // on to mDataErrDelegate.
        adapter.clear();
        switch (errorBean.getErrCode()) {
            case -1999999:
                // Code -1999999 gets the NO_NET tip with a refresh button label.
                showEmptyTip(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            case -3:
                String noBookingHint = getString(R.string.booking_topic_empty_hint1);
                String lookAroundHint = getString(R.string.booking_topic_empty_hint2);
                SpannableString spannableString = new SpannableString(noBookingHint + lookAroundHint);
                // All spans cover only the second hint: e.g. with hint lengths 5 and 7 they apply
                // to characters 5 to 12, leaving the first hint in the default style.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color999999)), noBookingHint.length()
                        , noBookingHint.length() + lookAroundHint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.cccccc)), noBookingHint.length()
                        , noBookingHint.length() + lookAroundHint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The 12 dp size is converted to pixels because AbsoluteSizeSpan with one argument
                // takes pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(activity, 12)), noBookingHint.length()
                        , noBookingHint.length() + lookAroundHint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                String btnText = getString(R.string.booking_view_looking);

                showEmptyTip(spannableString, btnText, TipBean.DataStatus.NO_DATA);

                break;
            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    private void showEmptyTip(CharSequence content, String btnText, TipBean.DataStatus dataStatus) {
        if (emptyView == null) {
            // Inflated against refreshBooking without attaching, so it gets margin layout params.
            // Its top margin is set only here, once, to a third of scrollRange upward: 408 gives
            // −136, and if scrollRange is still 0 at first inflation the margin stays 0.
            emptyView = LayoutInflater.from(activity).inflate(R.layout.tip_view_group, refreshBooking, false);
            ImageView imageView = (ImageView) emptyView.findViewById(R.id.img_nodata);
            imageView.setImageResource(R.mipmap.ft_img_empty_booking);
            ((ViewGroup.MarginLayoutParams) emptyView.getLayoutParams()).topMargin = -scrollRange / 3;

        }
        TipBean bean = new TipBean();
        bean.setContent(content);
        bean.setBtnTxt(btnText);
        bean.setDataStatus(dataStatus);
        // The same empty view is set again on every call; only the TipBean text, button label and
        // status change.
        adapter.setEmptyView(emptyView);
        adapter.setTipContent(bean);
        adapter.notifyDatas();
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) skeletonScreen.hide();
    }

    /**
     * 开始闪烁动画
     *
     * @param isStart
     */
    private void startFreeBookingAnimation(boolean isStart) {
        ivFreeGo.clearAnimation();
        if (isStart) {

            // Scales the icon from 1.0 to 1.2 around its center; with REVERSE and 3 repeats one
            // cycle plays four 500 ms passes (grow, shrink, grow, shrink), two pulses in 2 s
            // ending at normal size.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                    // After each cycle the same animation restarts with a 3000 ms start offset,
                    // giving a 3 s pause between pulse pairs; onAnimationRepeat resets the offset
                    // to 0 so the passes inside a cycle run back to back.
                    animation.setStartOffset(3000);
                    ivFreeGo.startAnimation(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    animation.setStartOffset(0);
                }
            });

            ivFreeGo.startAnimation(scaleAnimation);
        }

    }

    /**
     * 设置状态栏黑色文字、图标
     *
     * @param dark
     */
    private void setStatusBarTint(boolean dark) {
        // dark is true whenever the app bar is scrolled at all, as set from the offset listener in
        // initToolbar.
        if (dark) {
            StatusBarUtils.setStatusBarDarkMode(activity);
        } else {
            StatusBarUtils.setStatusBarLightMode(activity);
        }
    }

    @Override
    public void onDetachView() {
        // Undoes onLogicPresenter's EventBus registration, calls unBindPresent and drops the
        // presenter reference, so nothing after this point may use presenter.
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;
    }


}
