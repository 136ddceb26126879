/*
 * Displays the user's personal page: avatar and phone, member level, wallet balance and coupon
 * count, a staff-ticket entry, a four-column shortcut grid and many tap targets that open other
 * screens. onLogicPresenter registers with the EventBus, injects the presenter components, renders
 * the cached login state, builds the views and asks the presenter for the questionnaire and page
 * config. The presenter answers through the PersonContract.View callbacks below. Most displayed
 * values come from mApplication's cache, where a "login_phone" of "0" means logged out. Each time
 * the page becomes visible, onResume or onHiddenChanged refreshes the wallet, the staff entry and
 * the unread-message dot, and onDetachView undoes the presenter and EventBus setup.
 */
package com.cyrotec.ftthemepark.person.personinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.articledetail.extra.Params;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.collection.CollectionActivity;
import com.cyrotec.ftthemepark.customerservice.CustomerServiceH5Activity;
import com.cyrotec.ftthemepark.feedback.FeedBackActivity;
import com.cyrotec.ftthemepark.home.eventbus.ParkFinishBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.invite.InviteFriendsActivity;
import com.cyrotec.ftthemepark.membercenter.MemberCenterActivity;
import com.cyrotec.ftthemepark.message.MessageActivity;
import com.cyrotec.ftthemepark.message.eventbus.MessagePushReceiveBusBean;
import com.cyrotec.ftthemepark.message.eventbus.MessageUnReadBusBean;
import com.cyrotec.ftthemepark.mine.setting.SettingActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.person.personinfo.adapter.PersonUtilsAdapter;
import com.cyrotec.ftthemepark.person.personinfo.di.PersonModule;
import com.cyrotec.ftthemepark.person.personinfo.mvp.CustomerInfoBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.MyPageConfigBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.PersonalBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.PersonContract;
import com.cyrotec.ftthemepark.person.personinfo.mvp.PersonPresenter;
import com.cyrotec.ftthemepark.person.personinfo.mvp.ThirdBindStatusBusBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.UtilsBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.WifiListBean;
import com.cyrotec.ftthemepark.person.setting.PersonSettingActivity;
import com.cyrotec.ftthemepark.staffyearcard.StaffYearCardActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.MyTicketListActivity;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.wifi.FreeWifiActivity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @file NPersonalFragment
 *
 * @brief 个人信息界面
 *
 */
public class NPersonalFragment extends BaseHttpFragment implements
                                                        PersonContract.View{
    public static final String TAG = "NPersonalFragment";

    /**
     * Message-centre area in the toolbar; the scroll listener toggles its visibility, and
     * updateUserView swaps its click target between the login screen and personal settings.
     */
    @BindView(R.id.message_Re)
    RelativeLayout message_Re;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.login_txt)
    TextView loginText;
    @BindView(R.id.descri_txt)
    TextView descriText;

    @BindView(R.id.iv_staff_introduce)
    ImageView ivStaffIntroduce;
    /**
     * Card badge; only showLogoutColors touches it, hiding it on logout.
     */
    @BindView(R.id.iv_card_dot)
    View iv_card_dot;
    @BindView(R.id.tv_staff_title)
    TextView tvStaffTitle;
    @BindView(R.id.tv_staff_content)
    TextView tvStaffContent;
    @BindView(R.id.rcv_person_utils)
    RecyclerView rcvPersonutils;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.coupon)
    TextView coupon;
    /**
     * Its scroll offset drives the toolbar fade, the message-centre visibility and the status bar
     * style.
     */
    @BindView(R.id.person_scroll)
    NestedScrollView nsContent;
    /**
     * Its alpha runs from 0 at the top of the page to 1 once scrolled 80dp, and alpha 0 is also
     * the test for a dark status bar.
     */
    @BindView(R.id.person_toolbar)
    LinearLayout person_toolbar;
    /**
     * Both status spacer views get their height from ToolbarUtils in initStatusBar.
     */
    @BindView(R.id.status_top_view)
    View status_top_view;
    @BindView(R.id.status_view)
    View status_view;
    /**
     * Message dot paired with top_person_message_dot; setMessageDotVisibility always sets both
     * together.
     */
    @BindView(R.id.person_message_dot)
    View person_message_dot;
    @BindView(R.id.top_person_message_dot)
    View top_person_message_dot;
    /**
     * Settings dot paired with vTopPersonSetDot, both driven by setSettingDotVisible.
     */
    @BindView(R.id.iv_personset_dot)
    View vPersonSetDot;
    @BindView(R.id.iv_top_personset_dot)
    View vTopPersonSetDot;
    @BindView(R.id.level_icon)
    ImageView level_icon;
    @BindView(R.id.memberLv_text)
    TextView memberLv_text;
    @BindView(R.id.memberLv_lin)
    LinearLayout memberLv_lin;
    @BindView(R.id.image_left)
    ImageView image_left;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.balance_text)
    TextView tvBalanceText;
    @BindView(R.id.coupon_text)
    TextView tvCouponText;
    @BindView(R.id.card_text)
    TextView card_text;
    @BindView(R.id.card_iv)
    ImageView card_iv;
    @BindView(R.id.iv_recharge_icon)
    ImageView ivRechargeIcon;
    @BindView(R.id.tv_recharge_text)
    TextView tvRechargeText;
    /**
     * Header image whose size is recomputed from the screen width in adjustImageSizes.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_member_center)
    ImageView ivMemberCenter;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    /**
     * Outer staff-ticket block, shown or hidden by updateStaffTicketVisibility; its inner
     * llStaffTicketC gets its click action in showPageConfig.
     */
    @BindView(R.id.ll_staff_ticket)
    LinearLayout llStaffTicket;
    @BindView(R.id.ll_staff_ticket_c)
    LinearLayout llStaffTicketC;

    /**
     * Created in initUtilsGrid; showQuestionnaire, showWifiStatus and onQuestionnaireFail edit its
     * items, so they rely on initUtilsGrid having run first.
     */
    private PersonUtilsAdapter utilsAdapter;

    /**
     * Read once in onLogicPresenter; later refreshes read "login_phone" from the cache again
     * instead of this field.
     */
    private  String loginPhone;

    private long loginTime;

    @Inject
    PersonPresenter presenterImpl;

    /**
     * Every presenter call goes through this field, which setPresenter assigns and onDetachView
     * clears to null.
     */
    PersonContract.Presenter presenter;

    public static NPersonalFragment newInstance(){
        return new NPersonalFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_person;
    }


    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adjustImageSizes();
        return view;
    }

    /**
     * Records which status bar style was last applied, so the scroll listener calls StatusBarUtils
     * only when the style has to change; false means dark.
     */
    private boolean statusBarLight = false;
    @Override
    public void onLogicPresenter() {
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDetachView.
        EventBus.getDefault().register(this);
        loginPhone = (String)mApplication.getCacheData("login_phone", "0");
        // loadUserInfo calls presenter right after this, so injection has to come before it.
        getApiServiceComponent()
                .personalComponent(new PersonModule(this))
                .inject(this);

        loadUserInfo();

        // Renders the cached login state at once, showing the logged-out layout when the phone is
        // "0", before any network reply arrives.
        updateUserView(loginPhone);

        initStatusBar();

        initScrollListener();

        // The grid and its adapter must exist before the questionnaire reply arrives, because
        // showQuestionnaire adds to or removes from utilsAdapter.
        initUtilsGrid();

        presenter.loadQuestionnaire();
        presenter.loadPageConfig();
    }

    /**
     * 调整顶部图等手机分辨率不一样控件高度
     */
    private void adjustImageSizes() {
        final Resources resources = this.getContext().getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Keeps the header at the 375:211 design ratio; on a 1080-pixel-wide screen the height is
        // 1080 * 211 / 375 = 607.68, truncated to 607.
        int topImgHeight = (int) (screenWidth * 211.0F / 375.0F);
        int memberWidth = screenWidth - DensityUtils.dp2px(getActivity(), 55.0F);
        int memberHeight = (int) (memberWidth * 99.0F / 317.0F);
        ViewGroup.LayoutParams memberParams = ivMemberCenter.getLayoutParams();
        memberParams.height = memberHeight;
        memberParams.width = memberWidth;
        ivMemberCenter.setLayoutParams(memberParams);
        ViewGroup.LayoutParams topParams = ivTop.getLayoutParams();
        topParams.height = topImgHeight;
        topParams.width = screenWidth;
        ivTop.setLayoutParams(topParams);
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar(){
        ToolbarUtils.setStatusViewHeight(getContext(), new View[]{status_view, status_top_view});
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices give the top
        // status view a fixed background colour instead of relying on the icon style.
        if(Build.VERSION.SDK_INT < 23){
            status_top_view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_disable));
        }
    }

    /**
     * 监听滚动条
     */
    private void initScrollListener() {
        //渐变显示动画
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_300show);
        // The toolbar fades in over the first 80dp of scrolling. With toolbarHeight 240: at
        // scrollY 60 the alpha is 0.25 and the message area is hidden (below 120); at 180 the
        // alpha is 0.75 and the message area fades in; at 300 the alpha is clamped to 1.
        nsContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                                @Override
                                                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                                    final int toolbarHeight = DensityUtils.dp2px(getActivity(), 80.0F);
                                                    if (scrollY <= toolbarHeight) {
                                                        // The float cast matters; integer division would
                                                        // leave the alpha at 0 for every scrollY below
                                                        // toolbarHeight.
                                                        person_toolbar.setAlpha((float) scrollY / toolbarHeight);   //设置alpha值的变化,达到渐变的效果
                                                        if (scrollY < toolbarHeight/2) {
                                                            //隐藏消息中心
                                                            if(message_Re.getVisibility() == View.VISIBLE){
                                                                // The visibility checks make the change, and the
                                                                // fade animation, happen only when crossing the
                                                                // half-height line, not on every scroll event.
                                                                message_Re.setVisibility(View.INVISIBLE);
                                                            }
                                                        }else{
                                                            //显示消息中心
                                                            if(message_Re.getVisibility() == View.INVISIBLE){
                                                                message_Re.setVisibility(View.VISIBLE);
                                                                message_Re.startAnimation(animation);
                                                            }
                                                        }
                                                    } else {
                                                        // Past the threshold, the alpha is forced to exactly
                                                        // 1 in case a fast fling skipped the in-between
                                                        // values.
                                                        if(person_toolbar.getAlpha() != 1.0F){
                                                            person_toolbar.setAlpha(1.0F);
                                                        }
                                                        if(message_Re.getVisibility() == View.INVISIBLE){
                                                            //显示消息中心
                                                            message_Re.setVisibility(View.VISIBLE);
                                                            message_Re.startAnimation(animation);
                                                        }
                                                    }
                                                    // 状态栏
                                                    if (person_toolbar.getAlpha() == 0) {
                                                        // Alpha is 0 only when scrollY is 0, so the status
                                                        // bar is dark at the very top and light elsewhere,
                                                        // switched only when statusBarLight differs.
                                                        if (statusBarLight) {
                                                            StatusBarUtils.setDarkStatusBar(getActivity());
                                                            statusBarLight = false;
                                                        }
                                                    } else {
                                                        if (!statusBarLight) {
                                                            StatusBarUtils.setLightStatusBar(getActivity());
                                                            statusBarLight = true;
                                                        }
                                                    }

                                                }
                                            }
        );
    }
    private void initUtilsGrid(){
        // Builds the four fixed shortcuts in order: collection, invite friends, online service,
        // feedback. Wi-Fi and questionnaire entries are added later from presenter replies. Each
        // UtilsBean carries its own click listener, and each of these four opens its screen only
        // after isLogin succeeds.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),4,
                GridLayoutManager.VERTICAL,false);

        List<UtilsBean> list = new ArrayList<>();

        list.add(new UtilsBean(getString(R.string.per_collection), R.mipmap.person_collect_icon, v -> {
            if(isLogin()){
                CollectionActivity.start(getActivity());
                AnalyticsUtils.onEvent(getContext(),"mineCollectRemindList");
            }
        }));

        list.add(new UtilsBean(getString(R.string.per_invite_friends), R.mipmap.person_invitefriend_icon, v -> {
            if(isLogin()){
                InviteFriendsActivity.start(getActivity());
                AnalyticsUtils.onEvent(getContext(),"inviteFriend");
            }
        }));


        list.add(new UtilsBean(getString(R.string.per_online_service), R.mipmap.person_customer_service_icon, v -> {
            if(isLogin()){
                CustomerServiceH5Activity.start(getActivity());
                AnalyticsUtils.onEvent(getContext(),"onlineCustomerService");
            }
        }));

        list.add(new UtilsBean(getString(R.string.per_feedback_str), R.mipmap.person_suggestion_feedback_icon, v -> {
            if(isLogin()){
                FeedBackActivity.start(getActivity());
                AnalyticsUtils.onEvent(getContext(),"feedback");
            }
        }));



        utilsAdapter = new PersonUtilsAdapter(getActivity(),list, R.layout.item_function);

        rcvPersonutils.setLayoutManager(manager);
        rcvPersonutils.setAdapter(utilsAdapter);
        // Nested scrolling is off so the grid scrolls as part of the outer NestedScrollView
        // instead of on its own.
        rcvPersonutils.setNestedScrollingEnabled(false);
        rcvPersonutils.setHasFixedSize(true);
        rcvPersonutils.setFocusable(false);

        // Sends the click on to the listener stored in the item, so every item in the adapter,
        // including ones added later, has to be a UtilsBean.
        utilsAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                ((UtilsBean)o).getListener().onClick(view);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            setSettingDotVisible(AppConstants.sIsFirstLaunchFlag);
            requestUnreadMessage();
            AnalyticsUtils.onEvent(getContext(),"mainUserPage");
            updateStaffTicketVisibility();
            // The cached id is turned into a string and parsed; the default "0" gives 0, and any
            // cached value that is not an integer would throw NumberFormatException.
            int loginId = Integer.valueOf("" + mApplication.getCacheData("login_id","0"));
            presenter.loadWallet(loginId);
            uploadLoginInfo(loginId);

            // Reapplies the status bar style that matches the toolbar's current alpha and resets
            // statusBarLight to agree, since the scroll listener only reacts to changes.
            if(person_toolbar.getAlpha() == 0){
                StatusBarUtils.setDarkStatusBar(getActivity());
                statusBarLight = false;
            }else{
                StatusBarUtils.setLightStatusBar(getActivity());
                statusBarLight = true;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden, so a hidden page skips the refresh and
        // waits for onHiddenChanged.
        if(isVisible()){
            setSettingDotVisible(AppConstants.sIsFirstLaunchFlag);
            AnalyticsUtils.onEvent(getContext(),"mainUserPage");
            updateStaffTicketVisibility();
            int loginId = Integer.valueOf("" + mApplication.getCacheData("login_id","0"));
            presenter.loadWallet(loginId);
            uploadLoginInfo(loginId);

            requestUnreadMessage();

            if(person_toolbar.getAlpha() == 0){
                StatusBarUtils.setDarkStatusBar(getActivity());
                statusBarLight = false;
            }else{
                StatusBarUtils.setLightStatusBar(getActivity());
                statusBarLight = true;
            }
        }
    }

    private void loadUserInfo(){
        // Each cached value becomes a string; a missing park id gives "0" from the integer default
        // 0, and missing city or phone give "0" too.
        String parkId = "" + mApplication.getCacheData("last_parkid",0);
        String cityName = "" + mApplication.getCacheData("last_cityname","0");
        String phone = "" + mApplication.getCacheData("login_phone","0");

        presenter.loadUserInfo(parkId,cityName,phone);
    }

    /**
     * 延迟启动后台服务查询未读消息
     */
    private void requestUnreadMessage(){
        // A Handler made on the main thread posts to its looper, so the service action starts 500
        // ms later on the main thread.
        new Handler().postDelayed(() -> mApplication.startBackService("service.action.unread_message", null), 500L);
    }

    @Override
    public void onCustomerInfoLoaded() {
        // loginTime is in seconds since the epoch, for example 1700000000123 ms becomes
        // 1700000000. It stays 0 until onCustomerInfoLoaded runs, and uploadLoginInfo sends whatever
        // value it holds.
        loginTime = System.currentTimeMillis()/1000;
        // Reads the phone from the cache again, not from the loginPhone field, so values updated
        // after startup are shown.
        updateUserView((String)mApplication.getCacheData("login_phone", "0"));
    }

    /**
     * Called with AppConstants.sIsFirstLaunchFlag from both refresh paths; hidden dots use GONE,
     * so they take no space.
     */
    public void setSettingDotVisible(boolean isVisible) {
        vPersonSetDot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        vTopPersonSetDot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(@NonNull PersonContract.Presenter presenter) {
        // Rejects a null presenter here rather than failing later on first use.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        // The loading indicator comes from the base fragment's show and dismiss, using the "wait a
        // moment" string.
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }
    @Override
    public boolean isLogin() {
        if(!super.isLogin()){
            LoginActivity.launch(getActivity());
            return false;
        }
        return true;
    }

    @Override
    public void showQuestionnaire(String url) {
        // A null or empty url removes the questionnaire entry. Otherwise the url is cached under
        // "survey_h5_url" and the entry is added or replaced under the same title that removeItem
        // uses.
        if(TextUtils.isEmpty(url)){
            utilsAdapter.removeItem(getString(R.string.per_question_naire));
        }else{
            mApplication.saveCacheData("survey_h5_url", url);
            utilsAdapter.addOrReplace(getString(R.string.per_question_naire), R.mipmap.person_questionnaire_icon, v -> {
                if(isLogin()){
                    AnalyticsUtils.onEvent(getContext(),"questionnaireSurvey");
                    ArticleNewDetailActivity.startWithBundle(getActivity(), url, "", Params.generateFromType(1));
                }
            });
        }
    }

    @Override
    public void showWifiStatus(WifiListBean bean) {
        // No Wi-Fi names removes the entry. Otherwise the first name goes into
        // AppConstants.FREE_NAME_KEY, and the entry appears only when the cached park id is in
        // bean.getParkId(). For example, cached 5 with parks [3, 5] adds it, and [3, 7] removes
        // it.
        List<String> wiFiName = bean.getWiFiName();
        if(wiFiName == null || wiFiName.size() ==0){
            utilsAdapter.removeItem(getString(R.string.per_free_wifi));
        }else{
            AppConstants.FREE_NAME_KEY = wiFiName.get(0);
            int parkId = (Integer)mApplication.getCacheData("last_parkid",0);
            boolean flag = false;
            for(Integer pid:bean.getParkId()){
                if(parkId == pid){
                    flag = true;
                    break;
                }
            }
            if(flag){
                // Index 2 places Wi-Fi third in the grid, after collection and invite friends.
                // Unlike the other shortcuts, this click is not guarded by isLogin.
                utilsAdapter.addItem(2, getString(R.string.per_free_wifi), R.mipmap.person_wifi_icon, v -> {
                    FreeWifiActivity.start(getActivity());
                    AnalyticsUtils.onEvent(getContext(),"mineFTWiFi");
                });
            }else{
                utilsAdapter.removeItem(getString(R.string.per_free_wifi));
            }
        }
    }

    @Override
    public void showPageConfig(MyPageConfigBean pageConfigBean) {
        // Loads the header and member images from the configured URLs, with bg_personal as the
        // header placeholder.
        ImageLoader.load(this, DensityUtils.fixImageUrl(pageConfigBean.getTopPicUrl()), R.mipmap.bg_personal, ivTop);
        ImageLoader.load(this, DensityUtils.fixImageUrl(pageConfigBean.getMemberPicUrl()), ivMemberCenter);
        List<MyPageConfigBean.StaffModuleListBean> staffModuleList = pageConfigBean.getStaffModuleList();
        // Only the first staff module is used; a null or empty list leaves the staff block's
        // image, texts and click action unchanged.
        if (staffModuleList != null && staffModuleList.size() > 0) {
            MyPageConfigBean.StaffModuleListBean staffModuleListBean = staffModuleList.get(0);
            ImageLoader.load(this, DensityUtils.fixImageUrl(staffModuleListBean.getPicUrl()), R.mipmap.person_staff_ticket_img, ivStaffIntroduce);
            tvStaffTitle.setText(staffModuleListBean.getHeadTitle());
            tvStaffContent.setText(staffModuleListBean.getSubHead());
            // The lambda captures this staffModuleListBean, so a tap opens the link from the most
            // recent config that had a module.
            llStaffTicketC.setOnClickListener(v -> {
                if (isLogin()) {
                    AnalyticsUtils.onEvent(getContext(), "mineEmployeeBuyTicket");
                    StaffYearCardActivity.start(getActivity(), staffModuleListBean.getLink());
                }
            });
        }
    }

    @Override
    public void showWallet(PersonalBean personalBean) {

        // A null reply leaves the views untouched. Otherwise it switches to login colours and
        // formats the total balance through the string resource.
        if(personalBean == null){
            return;
        }
        showLoginColors();

        balance.setText(getString(R.string.person_balance_str,personalBean.getTotalBalance()));

        setCouponCount(personalBean.getCouponCount());
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // Any load failure resets the wallet figures to the logged-out defaults; a message is
        // shown only for error code 22.
        showLogoutState();
        if(bean.getErrCode() == 22){
            showSnackbarTip(bean.getErrMessage());
        }
    }

    @Override
    public void onQuestionnaireFail(ErrorBean bean) {
        // A failed questionnaire request removes the entry, just as an empty url does in
        // showQuestionnaire.
        utilsAdapter.removeItem(getString(R.string.per_question_naire));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event){
        if(event instanceof RefreshMemberEventBusBean){
            String loginPhone = (String) mApplication.getCacheData("login_phone", "0");
            updateUserView(loginPhone);
        }else if(event instanceof  LoginBean){
            loadUserInfo();
        }else if(event instanceof ParkFinishBusBean){//刷新用户信息
            loadUserInfo();
        }
        else if(event instanceof  WifiListBean){
            loadUserInfo();
            WifiListBean wifiListBean = (WifiListBean)event;
            showWifiStatus(wifiListBean);
        }else if(event instanceof MessagePushReceiveBusBean){
            //有新消息推送要小气泡
            setMessageDotVisibility(View.VISIBLE);
        }else if (event instanceof MessageUnReadBusBean) {
            //最新消息是否未读
            setMessageDotVisibility(!((MessageUnReadBusBean) event).isNew() ? View.GONE : View.VISIBLE);
        } else if (event instanceof ThirdBindStatusBusBean) {
            updateStaffTicketVisibility();
            LogUtils.log("更新员工购票信息");
        }
    }

    /**
     * Every tap target lands here. Most branches open their screen only after isLogin; settings
     * and the message centre open without that check.
     */
    @OnClick({R.id.bg_view_id,R.id.person_balance, R.id.person_recharge,R.id.rl_waitpay_order, R.id.rl_waituse_order, R.id.rl_refund_order
                , R.id.rl_ticket, R.id.rl_all_order, R.id.rl_passcard, R.id.rl_albums, R.id.rl_yearcard, R.id.ll_coupon, R.id.ll_card ,
                R.id.iv_person_set,R.id.iv_top_person_set, R.id.iv_member_center, R.id.iv_pserson_messages, R.id.iv_top_pserson_messages,
                R.id.memberLv_lin})
    void viewClick(View view){
        // This Intent is used only by the rl_ticket branch.
        Intent i = new Intent();
        switch (view.getId()){
            case R.id.bg_view_id:
                //个人信息
                if(isLogin()){
                    PersonSettingActivity.start(getActivity());
                }

                break;
            case R.id.memberLv_lin:
            case R.id.iv_member_center:
                if (isLogin()) {
                    MemberCenterActivity.start(getActivity());
                }
                break;
            case R.id.person_recharge:
                if(isLogin()){
                    WalletH5Activity.startCharge(getActivity());
                    AnalyticsUtils.onEvent(getContext(),"myRecharge");
                }
                break;
            case R.id.person_balance:
                if(isLogin()){
                    WalletH5Activity.startWalletIndex(getActivity());
                    AnalyticsUtils.onEvent(getContext(),"myBalance");
                }
                break;
            case R.id.rl_yearcard:
                if (isLogin()) {
                    CardActivateListActivity.launch(getActivity());
                    AnalyticsUtils.onEvent(getContext(),"yearCardList");
                }

                break;
            case R.id.ll_coupon:
                if (isLogin()) {
                    WalletH5Activity.startRedPacket(getActivity());
                    AnalyticsUtils.onEvent(getContext(),"myCoupon");
                }

                break;

            case R.id.rl_albums://我的相册
                if(isLogin()){
                    MyPhotoAlbumActivity.startBySource(getActivity(),2);
                }
                // The album analytics event is logged even when isLogin fails and the login screen
                // opens instead.
                AnalyticsUtils.onEvent(getContext(),"photoPersonAlbum");
                break;
            case R.id.rl_waitpay_order:
                if(isLogin()){
                    // The order-list branches pass 2, 1, 6 and 0 to startOrderList and log the
                    // same number as a string with the "orderList" event.
                    MyOrderListActivity.startOrderList(getActivity(),2);
                    AnalyticsUtils.onEvent(getContext(),"orderList",String.valueOf(2));
                }
                break;
            case R.id.rl_waituse_order:
                if(isLogin()){
                    MyOrderListActivity.startOrderList(getActivity(),1);
                    AnalyticsUtils.onEvent(getContext(),"orderList",String.valueOf(1));
                }
                break;
            case R.id.rl_refund_order:
                if(isLogin()){
                    MyOrderListActivity.startOrderList(getActivity(), 6);
                    AnalyticsUtils.onEvent(getContext(),"orderList",String.valueOf(6));
                }
                break;
            case R.id.rl_ticket:
                if(isLogin()){
                    i.setClass(getActivity(), MyTicketListActivity.class);
                    startActivity(i);
                    AnalyticsUtils.onEvent(getContext(),"paperTicketList");
                }
                break;
            case R.id.rl_all_order:
                if(isLogin()){
                    MyOrderListActivity.startOrderList(getActivity(),0);
                    AnalyticsUtils.onEvent(getContext(),"orderList",String.valueOf(0));
                }

                break;

            //通行证
            case R.id.rl_passcard:
                if(isLogin()){
                    MyBookingActivity.launch(getActivity());
                    AnalyticsUtils.onEvent(getContext(),"bookingList");
                }
                break;

            case R.id.ll_card:
                if (isLogin()) {
                    // Passes the cached "my_card_ticket_link", an empty string if none is cached,
                    // with an empty title and 0L.
                    String selectCardToUrl = (String)mApplication.getCacheData("my_card_ticket_link", "");
                    RenewalCardActivity.start(getActivity(), "", 0L, selectCardToUrl);
                }

                break;

            case R.id.iv_person_set://跳设置
            case R.id.iv_top_person_set:
                SettingActivity.start(getActivity());
                AnalyticsUtils.onEvent(getContext(),"mineSetting");
                break;
            case R.id.iv_pserson_messages://跳消息中心
            case R.id.iv_top_pserson_messages:
                MessageActivity.start(getActivity());
                AnalyticsUtils.onEvent(getContext(),"messageList");
                break;

        }
    }

    /**
     * 根据登录手机号刷新用户信息显示
     * @param phone
     */
    public void updateUserView(String phone){
        // The phone "0" means logged out, giving the guest texts, logout colours, zeroed wallet,
        // hidden member rows, and a message area that opens login. Any other value gives the
        // logged-in layout, and the avatar is loaded for both states afterwards.
        if(TextUtils.equals("0", phone)){
            loginText.setText(R.string.per_login_str);
            descriText.setText(R.string.per_descri_str);
            descriText.setVisibility(View.VISIBLE);
            memberLv_lin.setVisibility(View.GONE);
            showLogoutColors();
            showLogoutState();
            title_center.setText(R.string.per_login_str);
            // The tap target of the message area depends on login state and is reset on every
            // call, so the last updateUserView call decides it.
            message_Re.setOnClickListener(v -> LoginActivity.launch(getActivity()));
            llMember.setVisibility(View.GONE);
        }else{
            message_Re.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PersonSettingActivity.class);
                intent.setAction("com.cyrotec.ftthemepark.personInfo");
                startActivity(intent);
            });
            // A null or empty phone writes that value into loginText and leaves title_center as it
            // was; valid phone numbers are masked with hidePhoneNumber for both labels.
            if(TextUtils.isEmpty(phone)){
                if(!"0".equals(phone)){
                    loginText.setText(phone);
                }
            }else if(DensityUtils.isPhoneNumber(phone)){
                loginText.setText(DensityUtils.hidePhoneNumber(phone));
                title_center.setText(DensityUtils.hidePhoneNumber(phone));
            }else{
                loginText.setText(phone);
                title_center.setText(phone);
            }
            String levelName = (String) mApplication.getCacheData("currentLevelName", "暂无等级");
            int level = (Integer) mApplication.getCacheData("currentLevel", 0);
            memberLv_lin.setVisibility(View.VISIBLE);
            descriText.setVisibility(View.GONE);
            memberLv_text.setText(levelName);
            String levelPic = (String) mApplication.getCacheData("currentLevelSmallPic", "");
            // The cached level decides the placeholder while levelPic loads: levels 1 and below
            // use the blue card icon, higher levels the green one.
            if(level <= 1){
                ImageLoader.load(getActivity(), levelPic, R.mipmap.ic_blue_card_member, level_icon);
            }else{
                ImageLoader.load(getActivity(), levelPic, R.mipmap.ic_green_card_member, level_icon);
            }
            showLoginColors();
            llMember.setVisibility(View.VISIBLE);
        }
        // Both the header avatar and the small toolbar avatar load the cached "login_img", with
        // default_head as the placeholder.
        ImageLoader.loadAvatar(getActivity(), DensityUtils.fixImageUrl((String) mApplication.getCacheData("login_img", "0")), R.mipmap.default_head, headImg);
        ImageLoader.loadAvatar(getActivity(), DensityUtils.fixImageUrl((String) mApplication.getCacheData("login_img", "0")), R.mipmap.default_head,
                image_left);
    }

    /**
     * 设置优惠券信息
     * @param count
     */
    private void setCouponCount(int count){
        // Only the number is enlarged: for count 12 the text is "12个" and the 22sp span covers
        // indexes 0 to 2, leaving the final "个" at the normal size. For 0 the span covers just
        // "0".
        String countStr = count+"个";
        SpannableString spannableString = new SpannableString(countStr);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(getActivity(),22.0F)),0, countStr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        coupon.setText(spannableString);
    }

    /**
     * 小气泡是否显示
     * @param visiblity
     */
    private void setMessageDotVisibility(int visiblity){
        person_message_dot.setVisibility(visiblity);
        top_person_message_dot.setVisibility(visiblity);
    }
    /**
     * 员工购票入口是否显示
     */
    private void updateStaffTicketVisibility(){
        // The staff entry shows if any cached third-party binding has account type 4. The loop
        // keeps going after a match, which only sets visible to true again.
        List<CustomerInfoBean.ThirdBindEntity> thirdBindInfo =
                (List) mApplication.getCacheTListData("third_bind_info",
                        CustomerInfoBean.ThirdBindEntity.class);
        boolean visible = false;
        for (CustomerInfoBean.ThirdBindEntity thirdBindEntity : thirdBindInfo) {
            if (thirdBindEntity.getAccountType() != 4) {
                continue;
            }
            visible = true;
        }
        boolean finalVisible = visible;
        // runOnUiThread runs at once when already on the main thread; it needs getActivity to be
        // non-null when this is called.
        getActivity().runOnUiThread(() -> {
            if(finalVisible){
                llStaffTicket.setVisibility(View.VISIBLE);
            }else{
                llStaffTicket.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 数据显示为默认
     */
    private void showLogoutState(){

        // Resets only the figures and the recharge icon; text colours are switched separately by
        // showLogoutColors or showLoginColors.
        balance.setText("0.00");

        setCouponCount(0);

        //设置 充值背景图
        ivRechargeIcon.setImageResource(R.mipmap.person_recharge_logout_icon);
    }

    /**
     * Primary colour is for the large balance and coupon figures; secondary colour, below, is for
     * their captions and the card and recharge labels.
     */
    private void setPrimaryTextColor(int color) {
        balance.setTextColor(color);
        coupon.setTextColor(color);
    }

    private void setSecondaryTextColor(int color) {

        tvBalanceText.setTextColor(color);
        tvCouponText.setTextColor(color);

        card_text.setTextColor(color);
        tvRechargeText.setTextColor(color);

    }

    /**
     * Called both from updateUserView and from every successful showWallet, so a wallet reply also
     * switches the page to login styling.
     */
    private void showLoginColors(){
        setPrimaryTextColor(Color.parseColor("#333333"));
        setSecondaryTextColor(Color.parseColor("#777777"));
        ivRechargeIcon.setImageResource(R.mipmap.person_recharge_login_icon);
        card_iv.setImageResource(R.mipmap.person_card_login_icon);
    }

    /**
     * Besides the colours and icons, this hides the card badge, and nothing else here shows it
     * again.
     */
    private void showLogoutColors(){
        setPrimaryTextColor(Color.parseColor("#CCCCCC"));
        setSecondaryTextColor(Color.parseColor("#999999"));
        ivRechargeIcon.setImageResource(R.mipmap.person_recharge_logout_icon);
        card_iv.setImageResource(R.mipmap.person_card_logout_icon);
        iv_card_dot.setVisibility(View.GONE);
    }

    /**
     * Uses super.isLogin so this background refresh never opens the login screen. The loginTime
     * sent is whatever the last onCustomerInfoLoaded set.
     */
    private void uploadLoginInfo(int loginId){
        if(super.isLogin()){
            //上传登录信息
            presenter.loadCustomerInfo(mApplication, loginId, loginTime);

        }
    }
}
