/*
 * Shows one park item's details, reviews and booking controls, and tracks the device location.
 * Setup starts the location client, records today's date, reads the park and item ids from the
 * arguments and asks the presenter for the detail. Every presenter reply arrives at loadSuccess or
 * loadFail, which choose a branch by comparing the shared requestUrl field with fixed URLs, so
 * requestUrl must name the request before each presenter call. The detail reply inflates the
 * content and builds the comments list and time slots. A wifi-check reply that passes leads into a
 * booking submission, and banners, dialogs and booking outcomes go to the host activity through
 * OnContentListener.
 */
package com.cyrotec.ftthemepark.pjdetails;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.ProjectCommentsAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseAllDataHttpFragment;
import com.cyrotec.ftthemepark.bean.gson.ApponitResultBean;
import com.cyrotec.ftthemepark.bean.gson.ProjectDetail;
import com.cyrotec.ftthemepark.bean.gson.ReCommentBean;
import com.cyrotec.ftthemepark.bean.gson.ResultBean;
import com.cyrotec.ftthemepark.bean.gson.ReviewListEntity;
import com.cyrotec.ftthemepark.ui.AlignTextView;
import com.cyrotec.ftthemepark.ui.MyAddEdit;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.MapUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;
import com.lfp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class PjDetailsFragment extends BaseAllDataHttpFragment implements AMapLocationListener, LocationSource, PjDetailsContract.PjDetailsView {

    public static final String TAG = PjDetailsFragment.class.getSimpleName();

    /**
     * Goes through bindPresenter, so a null presenter is rejected here rather than failing later.
     */
    @Override
    public void setPresenter(PjDetailsContract.PjDetailsPresenter presenter) {
        bindPresenter(presenter);
    }

    /**
     * Needed before onLogicPresenter runs with arguments, since that calls loadDetail at once;
     * RetryClickListener also reads it directly.
     */
    PjDetailsContract.PjDetailsPresenter presenter;
    OnContentListener listener;

    /**
     * The host activity must implement these callbacks; the fragment uses them for the banner,
     * write-comment, dialogs, booking results and the map.
     */
    public interface OnContentListener{
        void updateBanner(List<String> dataList);
        void openWriteComment(String itemId);
        void showDialogByType(String title, int type);
        void onBookingResult(boolean success, String time, String num, String msg);
        void openMap(String title, double lat, double lng);
        boolean isUserLoggedIn();
    }

    /**
     * A host that does not implement OnContentListener makes attach fail with a RuntimeException,
     * so listener is non-null while attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof  OnContentListener){
            listener = (OnContentListener)context;
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here until the next onAttach, listener is null.
        listener = null;
    }

    /**
     * Bundle keys shared by newInstance and onLogicPresenter; they differ from the key strings in
     * PjDetailsContract.
     */
    public static final String ITEM_ID = "item_id";
    public static final String PARK_ID = "park_id";
    String itemId = "";
    String parkId = "";

    private TextView crowdText;
    private TextView conditionText;
    private TextView bookLookText;
    private TextView introText;
    private TextView wonderfulText;
    private AppCompatButton bookButton;
    private TagFlowLayout timeFlowLayout;
    /**
     * Booking slot labels split from the detail's bookingTime; the same list is given to
     * TagAdapter in fillDetail.
     */
    List<String> timeSlots;
    private RecyclerView commentsList;
    private ViewGroup bookingLayout;
    private NestedScrollView scrollView;

    MyAddEdit numberEdit;
    private AppCompatButton comeButton;

    // 评论列表
    private List<ReviewListEntity> reviews;
    private ProjectCommentsAdapter commentsAdapter;
    private WrapContentLinearLayoutManager commentsLayoutManager;
    private View footerView;

    /**
     * Ids travel in the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static PjDetailsFragment newInstance(String itemId, String parkId){
        PjDetailsFragment pjDetailsFragment = new PjDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ITEM_ID, itemId);
        bundle.putString(PARK_ID, parkId);
        pjDetailsFragment.setArguments(bundle);
        return pjDetailsFragment;
    }

    /**
     * Names the request in flight; loadSuccess and loadFail pick their parsing branch by this
     * value alone.
     */
    String requestUrl = "";

    @Override
    public void onLogicPresenter() {
        initLocation();
        timeSlots = new ArrayList<>();
        reviews = new ArrayList<>();
        // currentTimeMillis is divided by 1000 to pass seconds to formatTime; the resulting day
        // string is prefixed to each slot start in the slot checks.
        today = StringUtils.formatTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd");

        if(getArguments() != null){
            parkId = getArguments().getString(PARK_ID);
            itemId = getArguments().getString(ITEM_ID);

            // Set before loadDetail so the reply is parsed as a detail response.
            requestUrl = "http://api.themepark.example/api/services/Assistant/parkitem/QueryItemDetailForAPPV2";
            presenter.loadDetail(parkId, itemId);

        }

        // Retry reloads the detail through RetryClickListener.
        net_btn.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pj_details;
    }


    public void bindPresenter(PjDetailsContract.PjDetailsPresenter presenter){
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    /**
     * Starts at 2 because the first page of reviews arrives inside the detail response; it rises
     * by one after each appended page.
     */
    private int pageIndex = 2;
    /**
     * Only loadMoreComments writes it, setting 1; while it is 0 a review reply replaces the list
     * instead of appending.
     */
    private int loadMoreFlag = 0;

    String bookingTips = "";
    /**
     * Sent with the booking request and passed back unchanged to onBookingResult, whatever the
     * outcome.
     */
    String selectedTime = "";
    String selectedNum = "0";
    @Override
    public void loadSuccess(String object) {
        // Progress is dismissed first so it closes on every branch, including unknown URLs.
        dismiss();

        if(requestUrl.equals("http://api.themepark.example/api/services/Assistant/parkitem/QueryItemDetailForAPPV2")){
            detail = new GsonHelper().fromJson(object, ProjectDetail.class);

            if (detail != null && detail.isSuccess()){

                // Only result code 0 shows the content; any other code leaves the loading bar up.
                if(detail.getResult().getResult() == 0){
                    mLoadingProgressBar.hide();

                    bindDetail(detail);

                    // split takes a regex, so the pipe is escaped; "a.jpg|b.jpg" yields two banner
                    // entries.
                    listener.updateBanner(
                            Arrays.asList(detail.getResult().getItemPics().split("\\|")));
                }

            }

        }else if(requestUrl.equals("http://api.themepark.example/api/services/Assistant/itemreview/QueryReviewListForAPP")) {

            ReCommentBean bean = new GsonHelper().fromJson(object,
                    ReCommentBean.class);

            if(bean.isSuccess() && bean.getResult().getResult() == 0){
                // Append mode advances pageIndex so the next loadMoreComments asks for the
                // following page; otherwise the list and adapter are emptied before the new page
                // is added.
                if(loadMoreFlag==1){

                    pageIndex++;

                }else{
                    reviews.clear();
                    commentsAdapter.clear();
                    commentsAdapter.notifyDatas();
                }

                // The fragment's list and the adapter both receive the page so they stay in the
                // same order.
                reviews.addAll(bean.getResult().getReviewList());
                commentsAdapter.addAllToLast(bean.getResult().getReviewList());

            }else if(bean.isSuccess() && bean.getResult().getResult() == -1
                    || bean.isSuccess() && bean.getResult().getResult() == -3){
                commentsAdapter.clearFootView();
                commentsAdapter.notifyDatas();
                mDataErrDelegate.onError(getString(R.string.pj_recom_over));
            }

        }else if(requestUrl.equals("http://api.themepark.example/api/services/Assistant/custItemBooking/AddItemBooking")){

            ApponitResultBean bean = new GsonHelper().fromJson(object,
                    ApponitResultBean.class);

            if(bean.isSuccess() && bean.getResult().getResult() == 0){
                listener.onBookingResult(true, selectedTime, selectedNum,
                        "0");
            }else{
                // Without a result object the generic net_success_false text is reported instead
                // of a server message.
                listener.onBookingResult(false, selectedTime, selectedNum,
                        bean.getResult() != null ? bean.getResult().getMessage()
                                : getString(R.string.net_success_false));
            }

        }else if(requestUrl.equals("http://api.themepark.example/api/services/Assistant/wifiInfo/IsWIFIByParkAndMac")){
            ResultBean bean = new GsonHelper().fromJson(object,
                    ResultBean.class);

            if(bean != null && bean.isSuccess()){
                // Code 0 lets booking proceed; requestUrl switches first so the booking reply
                // reaches the booking branch above.
                if( bean.getResult().getResult() == 0){

                    requestUrl = "http://api.themepark.example/api/services/Assistant/custItemBooking/AddItemBooking";
                    svProgressHUD.showWithStatus(getString(R.string.pj_update));
                    // Customer id and token come from the application cache, each defaulting to
                    // "0".
                    presenter.submitBooking((String) ThemeParkApplication.getInstance()
                                    .getCacheData("login_id", "0"), parkId,
                            itemId, selectedTime, selectedNum,
                            (String) ThemeParkApplication.getInstance()
                                    .getCacheData("login_token", "0"));

                }else{
                    // Any other code shows the server's message in a type-1 dialog.
                    listener.showDialogByType(bean.getResult().getMessage(), 1);
                }
            }else{
                // Covers a reply that did not parse or was unsuccessful.
                mDataErrDelegate.onError(getString(R.string.net_success_false));
            }
        }
    }

    /**
     * Inflates the project_id ViewStub, so this must run while the stub is still in the tree,
     * which holds for the first detail reply only.
     */
    private void bindDetail(ProjectDetail detail){

        View dview = ((ViewStub) rootView
                .findViewById(R.id.project_id))
                .inflate();

        crowdText = (TextView) dview.findViewById(R.id.per_txt);
        conditionText = (TextView) dview.findViewById(R.id.condi_txt);
        bookLookText = (TextView) dview.findViewById(R.id.book_look);
        introText = (AlignTextView) dview.findViewById(R.id.content_txt);
        wonderfulText = (TextView) dview.findViewById(R.id.text_wonderful);
        bookButton = (AppCompatButton) dview.findViewById(R.id.pj_btn);
        timeFlowLayout = (TagFlowLayout) dview.findViewById(R.id.id_flowlayout);
        commentsList = (RecyclerView) dview.findViewById(R.id.recycle_comments);
        bookingLayout = (ViewGroup) dview.findViewById(R.id.layout_bespoke);
        scrollView = (NestedScrollView) dview.findViewById(R.id.scollView);
        numberEdit = (MyAddEdit) dview.findViewById(R.id.edit_plus);

        comeButton = (AppCompatButton) dview.findViewById(R.id.come_btn);

        // Lets the outer NestedScrollView do the scrolling instead of the RecyclerView.
        commentsList.setNestedScrollingEnabled(false);

        // The parent is passed only for layout params; false keeps the footer detached until the
        // adapter adds it.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_view, (ViewGroup)commentsList.getParent(), false);

        // The first review page is added before initCommentsList so its footer check sees these
        // reviews.
        reviews.addAll(detail.getResult().getReviewList());

        bookingTips = detail.getResult().getBookingTips();

        initCommentsList();

        fillDetail(detail);

    }

    private String today = "";
    /**
     * Fills texts, the booking section and the time slots from the detail, and stores the
     * open-time text and item coordinates.
     */
    private void fillDetail(ProjectDetail detail){

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        crowdText.setText(getString(R.string.pjd_per, detail.getResult().getCrowd()));
        conditionText.setText(getString(R.string.pjd_condi, detail.getResult().getItemRequire()));
        introText.setText(Html.fromHtml(detail.getResult().getItemIntro()));

        List<String> timeList = Arrays.asList(detail.getResult().getBookingTime().split("\\|"));

        // Index of the last slot already passed in the leading run, or -1 when the first slot is
        // still open.
        int lastIndex = findLastPassedSlot(timeList);


        timeSlots.addAll(Arrays.asList(detail.getResult().getBookingTime().split("\\|")));

        // The booking section is hidden when booking is off or the maximum number is 0.
        if(!detail.getResult().isCanBooking() || detail.getResult().getMaxBookingNum() == 0){
            bookingLayout.setVisibility(View.GONE);
        }

        // All slots passed when the last passed index is the final one: with three slots all
        // passed, lastIndex is 2 and 3 == 2 + 1, so the button is disabled.
        if(timeSlots.size() == lastIndex + 1){
            // 过期
            bookButton.setEnabled(false);
            bookButton.setText(R.string.pj_yuyue_err);
        }

        // The count ranges from 0 up to the item's maximum booking number.
        numberEdit.setRange(0, detail.getResult().getMaxBookingNum());

        TagAdapter tagAdapter = new TagAdapter(this,
                timeSlots,
                layoutInflater);
        timeFlowLayout.setAdapter(tagAdapter);
        // The adapter gets the passed index after it has been attached to the flow layout.
        tagAdapter.setLastPassed(lastIndex);
        timeFlowLayout.setOnSelectListener(new SelectedChangeListener(this));

        bookLookText.setOnClickListener(clickListener);
        bookButton.setOnClickListener(clickListener);
        comeButton.setOnClickListener(clickListener);

        String txt = detail.getResult().getShowTime();

        // Multi-slot show times are reformatted by MapUtils.formatTimeSlots; a single time is
        // shown as given.
        if(txt.contains("|")){
            txt = MapUtils.formatTimeSlots(txt);
        }

        // Two lines: opening and closing time, then show time.
        openTimeText = getString(R.string.project_opentime, detail.getResult().getOpenTime(), detail.getResult()
                .getCloseTime()) + "\n"
               + getString(R.string.project_showtime, txt);

        // Item coordinates from the detail; they stay 0 until a detail reply is bound.
        latitude = detail.getResult().getLatitude();
        longitude = detail.getResult().getLongitude();


    }

    /**
     * Keeps slots whose start minus one minute is not before now; for "09:00-09:30" the cutoff is
     * 08:59 today.
     */
    private List<String> filterFutureTimes(List<String> data){
        List<String> filterData = new ArrayList<>();
        for (String time : data) {
            String[] s = time.split("-");
            // split drops trailing empty strings, so a label made only of dashes gives an empty
            // array and is skipped.
            if( 0 < s.length){
                String start = s[0];
                long select = StringUtils.parseTime(today + " " + start, "yyyy-MM-dd HH:mm");
                // 1000 * 60 ms is one minute, matching the millisecond clock it is compared with.
                long c = select - 1000 * 60;
                if(!StringUtils.isBefore(c, System.currentTimeMillis())){
                    filterData.add(time);
                }
            }
        }
        return filterData;
    }

    /**
     * Counts passed slots from the front and stops at the first open one, returning the last
     * passed index; for slots starting at 09:00, 11:00 and 14:00, at 12:00 the first two pass (p
     * becomes 1) and the loop breaks at 14:00. A passed slot after an open one is not counted.
     */
    private int findLastPassedSlot(List<String> data){
        boolean has = false;
        int p = -1;
        for (String time : data) {
            String[] s = time.split("-");
            if( 0 < s.length){
                String start = s[0];

                long select = StringUtils.parseTime(today + " " + start, "yyyy-MM-dd HH:mm");
                long c = select - 1000 * 60;

                if(!StringUtils.isBefore(c, System.currentTimeMillis())){
                    has = true;
                }else {
                    p ++;
                }

            }

            if(has){
                break;
            }
        }

        return p;
    }

    /**
     * Builds the adapter and layout once; later calls do nothing.
     */
    private void initCommentsList(){

        if(commentsAdapter == null){
            commentsAdapter = new ProjectCommentsAdapter(getContext(),
                    reviews,
                    R.layout.item_project_comments,
                    clickListener);
            commentsLayoutManager = new WrapContentLinearLayoutManager(getContext());
            commentsList.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
            commentsList.setLayoutManager(commentsLayoutManager);
            // A first page of at least 10 reviews gets the footer; with fewer none is added.
            if(reviews.size() >= 10){
                commentsAdapter.addSingleFooterView(footerView);
            }
            commentsList.setAdapter(commentsAdapter);
        }

    }

    /**
     * Sets append mode and the reviews URL before requesting pageIndex, so the reply is appended.
     */
    public void loadMoreComments(){

        loadMoreFlag = 1;
        requestUrl = "http://api.themepark.example/api/services/Assistant/itemreview/QueryReviewListForAPP";
        presenter.loadReviews(itemId, pageIndex);

    }

    @Override
    public void loadFail(Call call, Exception exception) {
        dismiss();
        // Only a failed detail load shows the network-error view; every failure shows error_str.
        if (requestUrl.equals("http://api.themepark.example/api/services/Assistant/parkitem/QueryItemDetailForAPPV2")) {
            // 第一次加载数据失败
            // 连接失败
            isNetShow(true);
        }
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to an activity.
        return isAdded();
    }

    /**
     * Inserts a review at the top of both the list and the adapter without a server request; it
     * needs bindDetail to have run, since the adapter and views come from there.
     */
    public void addLocalComment(String content, String date){

        ReviewListEntity reviewListEntity = new ReviewListEntity();
        // Name and avatar come from the application cache, with fallbacks when absent.
        reviewListEntity.setShowName((String) ThemeParkApplication.getInstance().getCacheData("user_name","0"));
        reviewListEntity.setShowPic((String) ThemeParkApplication.getInstance().getCacheData("login_img","images/logo.jpg"));
        reviewListEntity.setStrContent(content);
        reviewListEntity.setInputTime(date);
        reviews.add(0, reviewListEntity);

        commentsAdapter.add(0, reviewListEntity);

        wonderfulText.setVisibility(View.VISIBLE);
        scrollView.scrollTo((int) wonderfulText.getX(), (int) wonderfulText.getY());

    }

    public void scrollToTop(){
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * One listener instance serves the comments adapter and the three buttons.
     */
    private View.OnClickListener clickListener = new PjClickListener(this);

    double latitude = 0, longitude = 0;

    String openTimeText = "";
    ProjectDetail detail = null;

    private AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Set and cleared by activate and deactivate.
     */
    private LocationSource.OnLocationChangedListener locationListener = null;

    @Override
    public void onPause() {
        super.onPause();
        // locationClient comes from initLocation, so onLogicPresenter must run before the first
        // onResume or onPause.
        locationClient.stopLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client if it was created.
        if(null != locationClient){
            locationClient.onDestroy();
        }

    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getActivity());
        //设置定位监听
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        // Not once-only, with a 2000 ms interval: fixes repeat every two seconds while started.
        locationOption.setOnceLocation(false);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(2000);

        locationClient.setLocationOption(locationOption);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            if(aMapLocation.getErrorCode() == 0){
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                latLng = new LatLng(latitude, longitude);

            }else if(aMapLocation.getErrorCode() == 4){

                // + "" turns the cached value into text for parseDouble; a missing entry gives
                // "0", and a non-numeric one throws NumberFormatException.
                double latitude = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lat","0") + "");
                double longitude = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lng","0") + "");

                latLng = new LatLng(latitude, longitude);
            }else{

                double latitude = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lat","0") + "");
                double longitude = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lng","0") + "");
                latLng = new LatLng(latitude, longitude);

            }

        }

    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        this.locationListener = null;
    }

    /**
     * Device position; null until the first non-null location callback.
     */
    LatLng latLng = null;
}
