/*
 * Builds the rental screen for one park: a banner carousel in a collapsing app bar above tabbed
 * pages, with one RentContentListFragment per item type. onLogicPresenter reads the arguments,
 * shows a skeleton placeholder and asks the presenter for banners and item types. showBanners
 * sizes and fills the banner, then bindContent creates a child page for each type. Each child
 * calls refreshItem, which starts both the rent list load and the delay list load. The presenter
 * passes that child back with each result, so every result reaches the page that asked for it.
 * Load failures are turned into empty, not-open or network-retry states, depending on the error
 * code.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.onlinerent.rentlist.adapter.RentBannerImgAdapter;
import com.cyrotec.ftthemepark.onlinerent.rentlist.adapter.RentTabFragmentAdapter;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentBannersAndItemTypesBean;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentDelayListBean;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListBean;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁fragment
 */
public class RentListFragment extends BaseLoadDataHttpFragment implements RentListContract.View {
    /**
     * Assigned in setPresenter and set to null in onDetachView; every load goes through it.
     */
    private RentListContract.Presenter presenter;

    public static final String TAG = RentListFragment.class.getSimpleName();
    public static final String ARG_PARK_ID = "parkId";
    public static final String ARG_PARK_NAME = "parkName";
    /**
     * Falls back to "0" when the argument is missing.
     */
    private String parkId;


    @BindView(R.id.rl_view_pager)
    RelativeLayout rl_view_pager;

    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;

    @BindView(R.id.layout_appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.rent_list_top_pic_banner)
    ConvenientBanner<RentBannersAndItemTypesBean.BannerListEntity> rent_list_top_pic_banner;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.park_name_text)
    TextView park_name_text;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.tablayout_view)
    LinearLayout tablayout_view;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title_center)
    TextView titleCenter;

    private String parkName = "";
    /**
     * bannerHeight and screenWidth are computed in showBanners, on every banner load.
     */
    private int bannerHeight;
    private int screenWidth;//广告图宽度：屏幕宽度减去两侧边距
    /**
     * Offset range, in pixels of app bar scroll, over which the centre title goes from transparent
     * to fully visible.
     */
    int collapseOffset = 130;//标题渐显的滚动距离

    /**
     * The index matches the tab and pager position, so selectFragment can index it directly.
     */
    private List<RentContentListFragment> fragments;//租赁的所有fragment
    private RentContentListFragment currentFragment;

    private SkeletonScreen skeletonScreen;//骨架屏

    /**
     * The first showLoading call is skipped because the skeleton already covers the screen; later
     * calls show the progress bar.
     */
    private int loadCount = 1;//加载计数，首次加载不显示进度条

    /**
     * When enabled, the app bar's first child scrolls away until it is fully collapsed, and the
     * params are set again so the new flags take effect. Passing false clears all scroll flags.
     */
    private void setScrollEnabled(boolean enabled){
        //设置是否可以滚动
        View appBarChildAt = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) appBarChildAt.getLayoutParams();
        if (enabled) {
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            appBarChildAt.setLayoutParams(appBarLayoutParams);
        }else{
            appBarLayoutParams.setScrollFlags(0);
        }
    }

    public static RentListFragment newInstance(String id,String parkName) {
        RentListFragment fragment = new RentListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARK_ID, id);
        args.putString(ARG_PARK_NAME, parkName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 顶部轮播广告
     */
    private void initBanner(final List<RentBannersAndItemTypesBean.BannerListEntity> list) {
        // Banner clicks open the link of the entry at the tapped index of the same list passed to
        // setPages.
        rent_list_top_pic_banner.setPages(new CBViewHolderCreator() {
            @Override
            public RentBannerImgAdapter createHolder(View itemView) {
                return new RentBannerImgAdapter(getActivity(), itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.img_banner;
            }
        }, list)
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置指示器颜色  未选中，选中
                .setPageIndicator(new int[]{R.mipmap.white_circle_icon, R.mipmap.blue_circle_icon})
                .setOnItemClickListener(i -> {
                    RentBannersAndItemTypesBean.BannerListEntity banner = list.get(i);
                    LinkRouter.openLink(getContext(), banner, banner.getBannerTitle());
                });

        // With two or more banners the carousel turns every 6000 ms and loops. With one banner, or
        // an empty list, looping is off and the indicator dots are hidden.
        if(list.size()>1){
            rent_list_top_pic_banner.startTurning(6000);        //设置可以自动轮播
            rent_list_top_pic_banner.setCanLoop(true);           //设置是否可以循环滑动
        }else{//只有一个广告不显示指示点
            rent_list_top_pic_banner.setCanLoop(false);
            rent_list_top_pic_banner.setPointViewVisible(false);
        }
    }

    /**
     * Used when nothing at all can be shown. The title is made fully visible because no header is
     * left to scroll, and the no-data view is pushed 150 dp down from the top.
     */
    private void showEmptyState(){
        titleCenter.setAlpha(1);
        park_name_text.setVisibility(View.GONE);
        rent_list_top_pic_banner.setVisibility(View.GONE);
        LinearLayout.LayoutParams noDataViewLayoutParams = (LinearLayout.LayoutParams) noDataView.getLayoutParams();
        noDataViewLayoutParams.setMargins(0, DensityUtils.dipToPx(getContext(),150), 0, 0);
    }

    private void selectFragment(int position){
        currentFragment = fragments.get(position);
    }

    /**
     * With no item types the header is locked and the tabs are hidden; the method then returns
     * before any child page is created. With types, one tab and one child page are added per type,
     * each bound to this fragment and to that type's id.
     */
    private void bindContent(List<RentBannersAndItemTypesBean.ItemTypeListEntity> itemTypeList, List<RentBannersAndItemTypesBean.BannerListEntity> bannerList){
        fragments = new ArrayList<>();

        if(itemTypeList==null||itemTypeList.size()<=0){
            setScrollEnabled(false);
            tablayout_view.setVisibility(View.GONE);
            onNoData(getString(R.string.function_not_open_str), R.mipmap.empty_rent_icon);

            if(bannerList!=null&&bannerList.size()>0){//有图，只是没有内容
                park_name_text.setVisibility(View.VISIBLE);
                rent_list_top_pic_banner.setVisibility(View.VISIBLE);
                titleCenter.setText("");
                LinearLayout.LayoutParams noDataViewLayoutParams = (LinearLayout.LayoutParams) noDataView.getLayoutParams();
                // A smaller top margin (42 dp) is used because the banner is still shown above the
                // no-data view.
                noDataViewLayoutParams.setMargins(0, DensityUtils.dipToPx(getContext(),42), 0, 0);
            }else{//无图无内容
                titleCenter.setText("代步车服务");
                showEmptyState();
            }
            return;
        }else{
            // The title fade listener is attached only when there is content that can scroll.
            initAppBarListener();
            setScrollEnabled(true);
            //设置中间的文字
            park_name_text.setVisibility(View.VISIBLE);
            //只有一个类型，不显示tab的高度
            if(itemTypeList.size()==1){
                tablayout_view.setVisibility(View.GONE);
            }else{
                tablayout_view.setVisibility(View.VISIBLE);
            }
        }
        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < itemTypeList.size(); i++) {
            tabTitles.add(itemTypeList.get(i).getItemTypeName());
            tablayout.addTab(tablayout.newTab());
            RentContentListFragment fragment = RentContentListFragment.newInstance(parkName);
            fragment.bindParent(this,itemTypeList.get(i).getId());
            fragments.add(fragment);
        }

        // Page 0 is chosen by hand because the page-change listener only fires when the user
        // switches pages.
        selectFragment(0);
        initViewPager(tabTitles);
    }

    private void initToolbar(){
        ToolbarUtils.setupToolbar(getContext(),toolbar);
        toolbar.setNavigationOnClickListener((view) -> getActivity().finish());
        park_name_text.setText(parkName);
    }

    private void initAppBarListener(){
        // The offset is negative while the bar collapses. Example: an offset of -65 gives an alpha
        // of 65/130 = 0.5. Past 130 px the alpha stays at 1, and it is only set again when it has
        // changed.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, i) -> {
            int absOffset = Math.abs(i);
            if (absOffset <= collapseOffset) {
                titleCenter.setAlpha((float)absOffset / collapseOffset );
            }else{
                if(titleCenter.getAlpha() != 1){
                    titleCenter.setAlpha(1);
                }
            }
        });
    }

    private void initViewPager(List<String>tabTitles) {
        // Up to four tabs share the width equally; five or more scroll sideways.
        if (tabTitles.size() <= 4) {
            tablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // Keeps up to three pages alive on each side of the current one, so pages near the current
        // one keep their loaded lists instead of being rebuilt.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new RentTabFragmentAdapter(fragments, tabTitles, getChildFragmentManager(), getActivity()));//给ViewPager设置适配器

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The custom tab view is created the first time it is needed. The selected tab is
            // drawn at 15 sp bold and the others at 14 sp regular, with the text copied from the
            // tab.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item_layout);
                }
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tab_item_textview);
                textView.setTextColor(tablayout.getTabTextColors());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item_layout);
                }
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tab_item_textview);
                textView.setTextColor(tablayout.getTabTextColors());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setText(tab.getText());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tablayout.setupWithViewPager(viewpager);//将TabLayout与ViewPager联动起来


        //页面切换的监听要记得加上
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentFragment in step with the visible page.
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void hideSkeleton(){
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void onLogicPresenter() {
        StatusBarUtils.setStatusBarDark(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            parkId = bundle.getString(ARG_PARK_ID, "0");
            parkName = bundle.getString(ARG_PARK_NAME, "");
        }
        initToolbar();
        // The skeleton covers the pager area until hideLoading hides it.
        skeletonScreen = Skeleton.bind(rl_view_pager)
                .load(R.layout.booking_topic_skeleton)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30)
                .show();
        // Every later step (banner, tabs, child pages) follows from the result of this call.
        presenter.loadBanners(parkId);
    }

    @Override
    public void showBanners(RentBannersAndItemTypesBean rentBannersAndItemTypesBean) {
        // Recorded before layout so that hideLoading hides the network-retry view.
        isLoadSuccessData = true;
        titleCenter.setText(parkName);
        //广告
        List<RentBannersAndItemTypesBean.BannerListEntity> list = rentBannersAndItemTypesBean.getBannerList();

        //设置自定宽高
        int standardWith = 342;
        int standardHeight = 156;
        // Banner width is the screen width minus 30 dp; the height keeps a 342:156 ratio. Example:
        // a 1080 px screen at density 3 gives a width of 1080 - 90 = 990 px and a height of
        // (int)(990 * 156 / 342) = 451 px.
        screenWidth = DensityUtils.getScreenSize(getActivity())[0]- DensityUtils.dipToPx(getActivity(),30);
        bannerHeight = (int) (screenWidth * (float) standardHeight/standardWith);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rent_list_top_pic_banner.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = bannerHeight;
        rent_list_top_pic_banner.setLayoutParams(layoutParams);

        initBanner(list);
        //内容
        bindContent(rentBannersAndItemTypesBean.getItemTypeList(), list);

    }

    @Override
    public void showDelayList(List<RentDelayListBean> list,RentContentListFragment fragment) {
        fragment.bindDelayList(list);
    }

    @Override
    public void showRentList(List<RentListBean> list,RentContentListFragment fragment) {
        fragment.showRentList(list);
    }

    /**
     * Both loads use the same park and item type. They may finish in either order; the child
     * merges the delay data in whichever order they arrive.
     */
    public void refreshItem(RentContentListFragment fragment){
        presenter.loadRentList(fragment, parkId, fragment.getItemTypeId());
        presenter.loadDelayList(fragment, parkId, fragment.getItemTypeId());
    }

    @Override
    public void showRentListLoading() {

    }

    @Override
    public void hideRentListLoading() {

    }

    @Override
    public void showLoading() {
        // Only the first call is skipped; after that every load shows the progress bar.
        if(loadCount==1){
            loadCount++;
        }else{
            mLoadingProgressBar.show();
        }
    }

    @Override
    public void setPresenter(@NonNull RentListContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        dismiss();
        hideSkeleton();
        // The network-retry view is shown only when the banner data has not loaded successfully.
        isNetShow(!isLoadSuccessData);
    }


    @Override
    public void showDelayListError(ErrorBean errorBean, RentContentListFragment fragment) {
        // A failed delay-list load marks the child's adapter as failed, while a failed rent-list
        // load shows a snackbar; both end the pull-to-refresh.
        fragment.onLoadError(errorBean);
    }

    @Override
    public void showRentListError(ErrorBean errorBean, RentContentListFragment fragment) {
        fragment.showErrorTip(errorBean);
    }

    @Override
    public void isNetShow(boolean isShow) {
        super.isNetShow(isShow);
        if (isShow) {
            // Retry shows a wait message and loads the banners again from the start.
            net_btn.setOnClickListener(view -> {
                show(getString(R.string.app_wait_moment));
                presenter.loadBanners(parkId);
            });
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rentlist_layout;
    }

    @Override
    public void onDetachView() {
        // Unbinds the presenter before clearing the reference; the banner is checked because its
        // view may no longer be bound.
        presenter.unBindPresent();
        presenter = null;
        if (rent_list_top_pic_banner != null) {
            rent_list_top_pic_banner.stopTurning();
        }
    }


    /**
     * The title is reset and the load is marked as failed before the error code picks the state to
     * show.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        titleCenter.setText("代步车服务");
        isLoadSuccessData = false;
        switch (errorBean.getErrCode()){
            case -1999999://无网络
                isNetShow(true);
                break;
            case -3://功能未开放
                setScrollEnabled(false);
                onNoData("功能暂未开放","敬请期待吧...", R.mipmap.empty_rent_icon);
                showEmptyState();
                break;
            default://其他情况
                setScrollEnabled(false);
                // For any other code, the server's message is shown in the empty view and also
                // passed, together with the code, to mDataErrDelegate.
                onNoData(errorBean.getErrMessage(), "", R.mipmap.empty_rent_icon);
                showEmptyState();
                mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
                break;
        }
    }
}
