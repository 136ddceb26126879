/*
 * Shows the detail page for one rentable item. It reads the item id and park from its arguments,
 * asks the presenter for two payloads, and fills the page as each one arrives. The main payload
 * sets the name, tags, banner and notice web page. The second payload adds more tags and the store
 * list, which is sorted by distance when there is more than one store and then bound through
 * selectStore and bindStoreInfo. The chosen store drives the price, deposit, map image, rule link
 * and confirm button, and is kept in selectedStore and selectedStoreIndex for viewClick, which
 * opens the map, picker, rule or order screens.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.helper.price.StringUtils;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailBean;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailDelayBean;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailContract;
import com.cyrotec.ftthemepark.onlinerent.rentlist.adapter.RentTagAdapter;
import com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivity;
import com.cyrotec.ftthemepark.onlinerent.submitorder.extra.RentMessageBean;
import com.cyrotec.ftthemepark.onlinerent.submitorder.selectstores.SelectStoresActivity;
import com.cyrotec.ftthemepark.pjdetails.adapter.NetworkImageBanner;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.widget.webview.NoScrollWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 租赁详情
 */
public class RentListDetailFragment extends BaseLoadDataHttpFragment implements RentItemDetailContract.View{

    public static String TAG = RentListDetailFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onLogicPresenter.
     */
    public static String ARG_RENT_ITEM_ID = "rentItemId";
    public static String ARG_PARK_ID = "parkId";
    public static String ARG_PARK_NAME = "parkName";

    /**
     * Request code passed to SelectStoresActivity.start and matched in onActivityResult, so only
     * the store picker's result rebinds the store.
     */
    public static final int REQUEST_SELECT_STORE = 999;

    @BindView(R.id.scroll_layout)
    RelativeLayout scroll_layout;
    @BindView(R.id.scollView)
    NestedScrollView scollView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<String> convenientBanner;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_priceTip)
    TextView tv_priceTip;
    @BindView(R.id.rent_name)
    TextView rent_name;
    @BindView(R.id.rent_rule)
    TextView rent_rule;
    @BindView(R.id.rent_tag_list)
    TagFlowLayout rent_tag_list;
    @BindView(R.id.map_img)
    ImageView map_img;
    @BindView(R.id.store_layout)
    RelativeLayout store_layout;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.rent_rude_web)
    NoScrollWebView rent_rude_web;
    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Starts with null data; showRentItemDetail fills it with setData and showRentItemDetailDelay
     * inserts more tags at the front.
     */
    private RentTagAdapter rentTagAdapter;

    /**
     * Set through setPresenter and cleared in onDetachView, so every presenter call here must
     * happen between those two points.
     */
    private RentItemDetailContract.Presenter presenter;

    private long rentItemId;
    private String parkId;
    private String parkName;
    /**
     * Starts empty and is rebuilt for each bound store in bindStoreInfo; the rule screen and the
     * order bean get it exactly as stored.
     */
    private String accountingRuleUrl = "";

    /**
     * The confirm button's label as first bound, shown again whenever a rentable store is bound.
     */
    private CharSequence confirmLabel;

    /**
     * Index into rentItemDetailDelay's store list, and also into serviceFacList, which is built in
     * the same order; the map and picker screens use it to open on the current store.
     */
    private int selectedStoreIndex;

    private ArrayList<ServiceFacListBean> serviceFacList;
    /**
     * The two payloads. rentItemDetailDelay must be set before any store is bound, because
     * bindStoreInfo reads its rule URL.
     */
    private RentItemDetailBean rentItemDetail;
    private RentItemDetailDelayBean rentItemDetailDelay;
    private RentItemDetailDelayBean.StoreListEntity selectedStore;

    public RentListDetailFragment() {
    }


    /**
     * The only shown place that fills the argument Bundle; onLogicPresenter falls back to 0, "0"
     * and "" for any key that is missing.
     */
    public static RentListDetailFragment newInstance(long rentItemId, String parkId, String parkName) {
        RentListDetailFragment fragment = new RentListDetailFragment();
        Bundle args = new Bundle();

        args.putLong(ARG_RENT_ITEM_ID, rentItemId);
        args.putString(ARG_PARK_ID, parkId);
        args.putString(ARG_PARK_NAME, parkName);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rentlist_detail_layout;
    }

    /**
     * Arguments are read first because loadRentDetail needs parkId and rentItemId. The views are
     * set up before the requests so that rentTagAdapter exists when the callbacks arrive.
     */
    @Override
    public void onLogicPresenter() {

        if (getArguments() != null) {
            rentItemId = getArguments().getLong(ARG_RENT_ITEM_ID, 0);
            parkId = getArguments().getString(ARG_PARK_ID, "0");
            parkName = getArguments().getString(ARG_PARK_NAME, "");
        }

        initToolbar();
        adjustMapImageHeight();
        initTagList();
        loadRentDetail(parkId, rentItemId);
    }

    /**
     * Starts two separate requests whose answers come back through showRentItemDetail and
     * showRentItemDetailDelay; the retry button in isNetShow calls this again to repeat both.
     */
    private void loadRentDetail(String parkId, long rentItemId){
        presenter.fetchRentItemDetail(parkId, rentItemId);
        presenter.fetchRentItemDetailDelay(parkId, rentItemId);
    }

    private void adjustMapImageHeight(){
        // 地图高度适配
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) map_img.getLayoutParams();
        // Width is the screen width minus 30dp, and height keeps a 346:100 ratio using integer
        // division; for example, a width of 1036px gives 103600 / 346 = 299px.
        layoutParams.width = mApplication.getWidth() - DensityUtils.dipToPx(getActivity(), 30.0F);
        layoutParams.height = layoutParams.width * 100 / 346;
        map_img.setLayoutParams(layoutParams);
    }

    /**
     * position must be a valid index into storeList. The drop-down state and serviceFacList are
     * rebuilt from the whole list on every call, not only for the chosen store.
     */
    private void selectStore(List<RentItemDetailDelayBean.StoreListEntity> storeList, int position){
        Drawable nav_up = getResources().getDrawable(R.mipmap.bg_more);

        // 门店数量大于1，门店有下拉图标
        if (storeList.size() == 1){
            // With a single store the name cannot be tapped to open the picker and shows no arrow.
            storeName.setEnabled(false);
            storeName.setCompoundDrawables(null,null,null,null);
        }else{
            storeName.setEnabled(true);
            // setCompoundDrawables draws nothing unless bounds are set, so the bounds are taken
            // from the drawable's minimum size.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            storeName.setCompoundDrawables(null,null,nav_up,null);
        }

        RentItemDetailDelayBean.StoreListEntity storeListEntity = storeList.get(position);
        // The index is stored before binding so that it always matches selectedStore, which
        // bindStoreInfo sets.
        selectedStoreIndex = position;
        bindStoreInfo(storeListEntity);

        // One map entry per store, in list order, so selectedStoreIndex picks the same store here
        // as in the store list.
        serviceFacList = new ArrayList<>();
        ServiceFacListBean serviceFacListBean;
        for (RentItemDetailDelayBean.StoreListEntity entity: storeList) {
            serviceFacListBean = new ServiceFacListBean();
            serviceFacListBean.setServiceName(entity.getStoreName());
            serviceFacListBean.setAddress(entity.getAddress());
            serviceFacListBean.setLatitude(entity.getLatitude());
            serviceFacListBean.setLongitude(entity.getLongitude());
            serviceFacListBean.setIconId(entity.getIconId());
            serviceFacList.add(serviceFacListBean);
        }
    }

    /**
     * Binds one store to the price area, map, deposit, name, confirm button and rule link; it is
     * also called directly from onActivityResult, which leaves the drop-down state and
     * serviceFacList as selectStore set them.
     */
    private void bindStoreInfo(RentItemDetailDelayBean.StoreListEntity storeListEntity){

        selectedStore = storeListEntity;

        setBottomVisibility(View.VISIBLE);
        ImageUtils.ImageLoader.loadImage(getContext(), storeListEntity.getLocationPicUrl(), map_img);

        // The store id is appended to the shared rule URL when there is one; for example, a rule
        // URL ending in "?a=1" with store id 7 becomes "...?a=1&storeId=7".
        accountingRuleUrl = TextUtils.isEmpty(rentItemDetailDelay.getAccountingRuleUrl()) ? ""
                : rentItemDetailDelay.getAccountingRuleUrl() + "&storeId=" + storeListEntity.getId();

        String hourPrice = storeListEntity.getHourPrice();
        String dayPrice = storeListEntity.getDayPrice();
        // 1: 按小时计价, 2: 按天计价, 3: 按小时和天计价
        int priceType = StringUtils.getPriceType(hourPrice, dayPrice);
        // The free check runs first, so a free store shows the free label whatever priceType says;
        // a priceType other than 1, 2 or 3 clears the price text.
        if (storeListEntity.isFreePrice(priceType)){
            tv_price.setText(R.string.app_base_free);
        }else if (priceType == 1){
            tv_price.setText(PriceSpanUtils.spanSymbolWithSize(getContext(), getString(R.string.rent_price_hour_unit, hourPrice), hourPrice, 20));
        }else if (priceType == 2){
            tv_price.setText(PriceSpanUtils.spanSymbolWithSize(getContext(), getString(R.string.rent_price_day_unit, dayPrice), dayPrice, 20));
        }else if (priceType == 3){
            tv_price.setText(PriceSpanUtils.spanTwoSymbolsWithSize(getContext(),
                    getString(R.string.rent_price_hour_day_unit, hourPrice, dayPrice), hourPrice,
                    dayPrice, 20));
        }else {
            tv_price.setText("");
        }

        // The cap line is shown only when the store has a non-empty top amount.
        if (TextUtils.isEmpty(storeListEntity.getTopAmount())){
            tv_priceTip.setVisibility(View.GONE);
        }else {
            tv_priceTip.setVisibility(View.VISIBLE);
            tv_priceTip.setText(getString(R.string.rent_price_top_unit, storeListEntity.getTopAmount()));
        }

        tv_amount.setText(DensityUtils.formatAmount(storeListEntity.getDepositAmount()));
        storeName.setText(storeListEntity.getStoreName());

        // A store that cannot be rented disables confirm and replaces its label with the store's
        // reason; the enabled branch restores the label the button had before any reason was shown.
        if (confirmLabel == null){
            confirmLabel = tv_confirm.getText();
        }
        if (storeListEntity.isIsCanRent()){
            tv_confirm.setEnabled(true);
            tv_confirm.setText(confirmLabel);
        }else {
            tv_confirm.setEnabled(false);
            tv_confirm.setText(storeListEntity.getReason());
        }

        // The rule link's visibility follows accountingRuleUrl as it was just built.
        if (TextUtils.isEmpty(accountingRuleUrl)){
            rent_rule.setVisibility(View.GONE);
        }else {
            rent_rule.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides, as one group, every part of the page that depends on a store.
     */
    private void setBottomVisibility(int visibility){
        ll_price.setVisibility(visibility);
        map_img.setVisibility(visibility);
        store_layout.setVisibility(visibility);
        bottom_layout.setVisibility(visibility);
    }

    /**
     * The tags are limited to one line with a 6 right margin between them, and the row does not
     * respond to taps.
     */
    private void initTagList(){
        rent_tag_list.setMaxLine(1);
        rent_tag_list.setChildMargin(0,0,6,0);
        rentTagAdapter = new RentTagAdapter(null, getContext());
        rent_tag_list.setAdapter(rentTagAdapter);
        rent_tag_list.setClickable(false);
    }

    /**
     * Back closes the host activity. Each scroll event passes the absolute vertical offset (the new
     * scrollY) to updateScrollAlpha with 100 as its first argument.
     */
    private void initToolbar(){
        StatusBarUtils.setTranslucentStatus(getActivity());
        toolbarGradient.setBackIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(view -> getActivity().finish());

        scollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int deltaDis = Math.abs(scrollY);
            toolbarGradient.updateScrollAlpha(100, deltaDis);
        });
    }

    /**
     * Shows a banner with a single page sized to the full screen width at a 375:235 ratio; for
     * example, a width of 1080px gives 1080 * 235 / 375 = 676px. Looping is turned off, and focus
     * is taken by the banner.
     */
    private void initBanner(String topPicUrl){

        List<String> networkImages = new ArrayList<>();
        networkImages.add(topPicUrl);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams();
        layoutParams.width = mApplication.getWidth();
        layoutParams.height = layoutParams.width * 235 / 375;
        convenientBanner.setLayoutParams(layoutParams);

        convenientBanner.setFocusable(true);
        convenientBanner.setFocusableInTouchMode(true);
        convenientBanner.requestFocus();

        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public NetworkImageBanner createHolder(View itemView) {
                return new NetworkImageBanner(getActivity(), itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.img_banner;
            }
        }, networkImages).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.setCanLoop(false);
    }

    /**
     * Loads the renting notice with JavaScript and DOM storage on, all caching off, and the app
     * version appended to the user agent.
     */
    private void initWebView(String rentingNoticeUrl){
        WebSettings webSettings = rent_rude_web.getSettings();

        webSettings.setJavaScriptEnabled(true);                             //支持js
        webSettings.setAppCacheEnabled(false);                        //关闭缓存
        webSettings.setDatabaseEnabled(false);                         //关闭数据库缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);                 //无缓存
        webSettings.setUserAgentString(webSettings.getUserAgentString()
                + " FangteTravel/" + DensityUtils.getVersionName(getContext()));

        // The page start and finish overrides only call super.
        rent_rude_web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Loads each link in this same WebView and returns true, so navigation never leaves
            // the page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (Build.VERSION.SDK_INT >= 21){
                    view.loadUrl(request.getUrl().toString());
                }else {
                    view.loadUrl(request.toString());
                }
                return true;
            }
        });
        rent_rude_web.loadUrl(rentingNoticeUrl);
    }

    /**
     * Receives the store list sorted by distance and stores it back into rentItemDetailDelay, so
     * indexes returned by the picker refer to this order.
     */
    @Override
    public void showStoreList(List<RentItemDetailDelayBean.StoreListEntity> storeListSort) {

        rentItemDetailDelay.setStoreList(storeListSort);

        // If no store can be rented, the loop never breaks and the first store stays chosen.
        int initIndex = 0; // 初始为第一个门店

        for (int i = 0; i < storeListSort.size(); i++) {
            // Only the first store is flagged with setClose(true), whether or not it can be
            // rented.
            if (i == 0){
                storeListSort.get(i).setClose(true);
            }

            // Trace: for stores [A not rentable, B rentable, C rentable], A gets the flag, i = 1
            // matches B, and initIndex is 1.
            if (storeListSort.get(i).isIsCanRent()){ // 选择第一个可以租赁的门店
                initIndex = i;
                break;
            }
        }

        selectStore(storeListSort, initIndex);
    }

    @Override
    public void showRentItemDetail(RentItemDetailBean rentItemDetail) {
        // Setting this flag stops hideLoading from showing the network error view.
        isLoadSuccessData = true;

        this.rentItemDetail = rentItemDetail;

        scroll_layout.setVisibility(View.VISIBLE);
        // Switches to the black back icon and sets the title once content is on screen.
        toolbarGradient.setBackIcon(R.mipmap.back_black);
        toolbarGradient.setTitle(getString(R.string.rent_listdetail_str));

        rent_name.setText(rentItemDetail.getItemName());
        rentTagAdapter.setData(rentItemDetail.getTagList());
        initBanner(rentItemDetail.getTopPicUrl());
        initWebView(rentItemDetail.getRentingNoticeUrl());

    }

    /**
     * More than one store goes to the presenter for sorting, and the result comes back through
     * showStoreList. Exactly one store is bound at once. A null or empty list hides every store
     * part and the rule link.
     */
    @Override
    public void showRentItemDetailDelay(RentItemDetailDelayBean rentItemDetailDelayBean) {
        this.rentItemDetailDelay = rentItemDetailDelayBean;

        if (rentItemDetailDelayBean.getStoreList() != null && rentItemDetailDelayBean.getStoreList().size() > 0){
            if (rentItemDetailDelayBean.getStoreList().size() > 1){
                presenter.sortStoresByDistance(rentItemDetailDelayBean.getStoreList(), mApplication);
            }else {
                selectStore(rentItemDetailDelayBean.getStoreList(), 0);
            }
        }else {
            setBottomVisibility(View.GONE);
            rent_rule.setVisibility(View.GONE);
        }

        // These tags go in at position 0, ahead of any tags set from the main detail.
        rentTagAdapter.addTagsAt(0, rentItemDetailDelayBean.getTagList());
    }

    /**
     * Hides the store-dependent parts and disables confirm, so no order can start from a page that
     * is only partly loaded.
     */
    @Override
    public void showError(ErrorBean errorBean) {
        setBottomVisibility(View.GONE);
        tv_confirm.setEnabled(false);
    }

    @Override
    public void setPresenter(@NonNull RentItemDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
    }

    /**
     * Runs after loading ends, whether it succeeded or failed; the network error view appears
     * unless showRentItemDetail has set isLoadSuccessData.
     */
    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        dismiss();
        isNetShow(!isLoadSuccessData);
    }

    /**
     * On true, hides the content, shows the title with a black back icon, and sets the retry
     * button to show a wait message and repeat both requests.
     */
    @Override
    public void isNetShow(boolean isNet) {
        super.isNetShow(isNet);

        if (isNet){
            scroll_layout.setVisibility(View.GONE);
            toolbarGradient.setTitleHiddenMode(false);
            toolbarGradient.setBackIcon(R.mipmap.back_black);

            net_btn.setOnClickListener(view -> {
                show(getString(R.string.app_wait_moment));
                loadRentDetail(parkId, rentItemId);
            });
        }
    }

    /**
     * Acts only on RESULT_OK for REQUEST_SELECT_STORE, and then expects data to be non-null. A
     * missing index extra falls back to store 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_SELECT_STORE){
                selectedStoreIndex = data.getIntExtra(SelectStoresActivity.EXTRA_SELECT_INDEX, 0);
                bindStoreInfo(rentItemDetailDelay.getStoreList().get(selectedStoreIndex));
            }
        }
    }

    /**
     * Releases the presenter, then tears down the WebView: it stops loading, pauses, clears the
     * cache and history, and removes it from its parent before destroy. The field is set to null
     * so a second call skips this teardown.
     */
    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;

        if (rent_rude_web != null) {
            rent_rude_web.stopLoading();

            rent_rude_web.onPause();

            rent_rude_web.clearCache(true);
            rent_rude_web.clearHistory();
            rent_rude_web.removeAllViews();
            rent_rude_web.destroyDrawingCache();
            //移除WebView
            ViewGroup parent = (ViewGroup) rent_rude_web.getParent();
            if (parent != null){
                parent.removeView(rent_rude_web);
            }

            rent_rude_web.destroy();
            rent_rude_web = null;
        }
    }

    /**
     * Clears the success flag so hideLoading shows the right state. Code -1999999 opens the
     * network error view, -3 shows the empty state with the rent icon, and any other code goes to
     * mDataErrDelegate.
     */
    @Override
    public void onLoadFail(ErrorBean baseModel) {
        isLoadSuccessData = false;

        switch (baseModel.getErrCode()) {
            case -1999999:
                isNetShow(true);
                break;
            case -3:
                onNoData(baseModel.getErrMessage(), R.mipmap.empty_rent_icon);
                break;
            default:
                mDataErrDelegate.onError(baseModel.getErrCode(), baseModel.getErrMessage());
        }
    }

    @OnClick({R.id.map_img, R.id.rent_rule, R.id.storeName, R.id.tv_confirm, R.id.storeName_title})
    void viewClick(View view){
        switch (view.getId()){
            case R.id.tv_confirm:
                // The order bean is built only when isLoginAndStartLoginActivity returns true. It
                // combines the main detail with selectedStore, so both payloads must already be
                // bound.
                if (isLoginAndStartLoginActivity()){
                    RentMessageBean rentMessageBean = new RentMessageBean();
                    rentMessageBean.setAccountingRuleUrl(accountingRuleUrl);
                    rentMessageBean.setId(rentItemDetail.getId());
                    rentMessageBean.setItemName(rentItemDetail.getItemName());
                    rentMessageBean.setRentingDateStr(rentItemDetail.getRentingDateStr());
                    rentMessageBean.setStore(selectedStore);
                    rentMessageBean.setTopPicUrl(rentItemDetail.getTopPicUrl());
                    rentMessageBean.setRentingAgreementUrl(rentItemDetail.getRentingAgreementUrl());
                    rentMessageBean.setAgreementTitle(rentItemDetail.getAgreementTitle());

                    SubmitRentOrderActivity.startRentOrder(getActivity(), parkId, parkName, rentMessageBean);

                    // Logs the "leaseBuildOrder" event after the order screen is started.
                    AnalyticsUtils.trackEvent(getContext(), "leaseBuildOrder");
                }
                break;
            // The store title and the map image both open the map list of all stores, focused on
            // the current index.
            case R.id.storeName_title:
            case R.id.map_img:
                ProjectMapActivity.startMapList(getContext(), parkId, getString(R.string.rental_get_back_store), serviceFacList, selectedStoreIndex);
                break;
            case R.id.rent_rule:
                NoticeWebActivity.start(getActivity(), getString(R.string.cost_tule_title), accountingRuleUrl);
                break;
            // Passes this fragment as the caller, so the chosen index returns to onActivityResult
            // with REQUEST_SELECT_STORE.
            case R.id.storeName:
                SelectStoresActivity.start(this, REQUEST_SELECT_STORE, (ArrayList<RentItemDetailDelayBean.StoreListEntity>) rentItemDetailDelay.getStoreList(), selectedStoreIndex);
                break;
        }
    }
}
