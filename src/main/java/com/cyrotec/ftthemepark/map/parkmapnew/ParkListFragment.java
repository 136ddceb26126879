/*
 * Shows the park's points of interest as a swipeable set of lists, one page per category, under a
 * centred tab strip that follows the pager. The parent activity pushes each category's data in
 * through the update methods. The data is cached in fields and handed to the matching child list
 * unless a page swipe is in progress. When a different page is selected, the fragment tells the
 * activity the new tab action so it can switch map type and load data. When a swipe settles, or
 * when the fragment is shown again, the cached data for the current tab is handed to its child
 * list again. onAttach must set the activity before onLogicPresenter runs, and setupMagicIndicator
 * must run before setupViewPager, because the pager listener reads the tabs list.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BasePagerAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.DiningListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.PerformListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.ProjectListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.PromptListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.ServiceFacListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.ShoppingListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.fragments.ToiletListFragment;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapTabBean;
import com.cyrotec.ftthemepark.map.parkmapnew.widget.MapTabIndicator;
import com.cyrotec.ftthemepark.map.parkmapnew.widget.MapTabView;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParkListFragment extends BaseNoHttpFragment {

    public static final String TAG = ParkListFragment.class.getSimpleName();
    /**
     * Wait in milliseconds between the fragment becoming visible again and the current tab's
     * cached list being handed to its child fragment.
     */
    public static final int DELAY_MS = 350;

    private ParkMapNewActivity activity;

    @BindView(R.id.view_statusBar)
    View viewStatusBar;

    @BindView(R.id.tab_indicator)
    MagicIndicator tabIndicator;
    @BindView(R.id.pager_list)
    ViewPager viewPager;

    /**
     * Tab descriptors from MapTabBean.obtainMapList. onPageSelected reads them by pager position,
     * so their order must match the order of the child fragments added in setupViewPager.
     */
    private List<MapTabBean> tabs;

    /**
     * Action string of the selected tab. It decides which cached list loadCurrentTabData shows and
     * which event trackCurrentTab sends. It starts on the project tab's action, so the first page
     * selected on that action produces no activity callbacks.
     */
    private String currentTabAction = "com.cyrotec.ftthemepark.proIntro";

    private ProjectListFragment projectFragment;

    private PerformListFragment performFragment;

    private PromptListFragment promptFragment;

    private ShoppingListFragment shoppingFragment;
    private DiningListFragment diningFragment;
    private ToiletListFragment toiletFragment;
    private ServiceFacListFragment serviceFacFragment;

    private List<ItemListBean> projectList;
    private List<PerformListBean> performList;
    private List<PromptInfoBean> promptList;
    private List<ShopListBean> shopList;
    private List<ToiletListBean> toiletList;
    private List<DiningListBean> diningList;

    private List<ServiceFacListBean> serviceFacList;
    private String searchKeyword;
    private List<ItemListBean> projectListAlt;
    private List<DiningListBean> diningListAlt;
    /**
     * True while the pager is being dragged or is settling. Most update methods hold back pushing
     * data to a child while it is set.
     */
    private boolean pageScrolling;

    /**
     * Holds only the most recent delayed-load timer started by onHiddenChanged.
     */
    private Subscription timerSubscription;

    public static ParkListFragment newInstance() {
        final ParkListFragment fragment = new ParkListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Builds the tab strip and binds it to the pager. The pager must already be inflated, because
     * ViewPagerHelper.bind attaches to it.
     */
    private void setupMagicIndicator() {
        tabs = MapTabBean.obtainMapList(this.activity, true);

        CommonNavigator navigator = new CommonNavigator(this.activity);
        // Left and right padding of half of mApplication.getWidth(), with a scroll pivot of 0.5,
        // lets even the first and last tabs scroll to the middle of the strip.
        navigator.setLeftPadding(mApplication.getWidth() / 2);
        navigator.setRightPadding(mApplication.getWidth() / 2);
        navigator.setScrollPivotX(0.5f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new MapTabIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MapTabView tabView = new MapTabView(context);
                tabView.bind(tabs.get(index), false);
                // Clicking a tab only moves the pager. The tab-change side effects then come from
                // onPageSelected.
                tabView.setOnClickListener(view -> selectTab(index));
                return tabView;
            }
        });
        tabIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(tabIndicator, viewPager);
    }

    /**
     * Creates the seven child lists, installs them in the pager, and selects the page for
     * currentTabAction. Page indexes here follow the list order: prompt is 0, project is 1, and so
     * on.
     */
    private void setupViewPager() {
        List pagers = new ArrayList<>();
        promptFragment = PromptListFragment.newInstance();
        projectFragment = ProjectListFragment.newInstance();
        performFragment = PerformListFragment.newInstance();
        diningFragment = DiningListFragment.newInstance();
        shoppingFragment = ShoppingListFragment.newInstance();
        serviceFacFragment = ServiceFacListFragment.newInstance();
        toiletFragment = ToiletListFragment.newInstance();

        pagers.add(promptFragment);
        pagers.add(projectFragment);
        pagers.add(performFragment);
        pagers.add(diningFragment);
        pagers.add(shoppingFragment);
        pagers.add(serviceFacFragment);
        pagers.add(toiletFragment);

        BasePagerAdapter pagerAdapter = new BasePagerAdapter(mChildFragmentManager, pagers);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the page whose action is already current does nothing. This covers the
                // first selection made at the end of setupViewPager, and any selection made
                // through selectTabAction, which sets currentTabAction first. In those cases the
                // activity gets no onMapTypeChanged or loadByType call from here.
                String tabAction = tabs.get(position).getTabAction();
                if(currentTabAction.equals(tabAction)) {
                    return;
                }

                currentTabAction = tabAction;
                activity.onMapTypeChanged(tabAction);
                activity.loadByType(tabAction);

                trackCurrentTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any state other than SCROLL_STATE_IDLE counts as scrolling. That includes both
                // dragging and settling.
                pageScrolling = state != ViewPager.SCROLL_STATE_IDLE;
                // reload only once scrolling has stopped and the list is shown
                if(!pageScrolling && activity.viewState == 3) {
                    loadCurrentTabData();
                }
            }
        });
        // Runs after the listener is attached, so the listener sees this selection too. It returns
        // early because the action already matches.
        selectTab(indexOfTabAction(currentTabAction));
    }

    private void selectTab(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Returns the position of the first tab with the given action. It returns 0 when tabs has not
     * been built yet or when no tab matches, so an unknown action falls back to the first page.
     */
    private int indexOfTabAction(String tabAction) {
        if(tabs == null) {
            return 0;
        }

        int index = 0;
        for(int i = 0; i < tabs.size(); i++) {
            MapTabBean bean = tabs.get(i);
            if(bean.getTabAction().equals(tabAction)) {
                return index = i;
            }
        }
        return index;
    }

    /**
     * Stores the action before moving the pager. As a result, onPageSelected treats the move as no
     * change and does not call back into the activity or send analytics. The caller must do any
     * reloading itself.
     */
    public void selectTabAction(String tabAction) {
        currentTabAction = tabAction;
        selectTab(indexOfTabAction(tabAction));
    }

    /**
     * Sends one analytics event named after the current tab. An action not listed here sends
     * nothing.
     */
    public void trackCurrentTab() {
        switch (currentTabAction) {
            case "com.cyrotec.ftthemepark.proIntro":
                AnalyticsUtils.trackEvent(this.activity, "playList");
                break;
            case "com.cyrotec.ftthemepark.perform":
                AnalyticsUtils.trackEvent(this.activity, "performList");
                break;
            case "com.cyrotec.ftthemepark.goShopping":
                AnalyticsUtils.trackEvent(this.activity, "shopList");
                break;
            case "com.cyrotec.ftthemepark.deliFood":
                AnalyticsUtils.trackEvent(this.activity, "delifoodList");
                break;
            case "com.cyrotec.ftthemepark.toilet":
                AnalyticsUtils.trackEvent(this.activity, "toiletList");
                break;
            case "com.cyrotec.ftthemepark.servFacility":
                AnalyticsUtils.trackEvent(this.activity, "serviceList");
                break;
            case "com.cyrotec.ftthemepark.myPrompt":
                AnalyticsUtils.trackEvent(this.activity, "parkMapListReminder");
                break;
        }
    }

    /**
     * Hands the cached list for the current tab to its child fragment. The project and dining tabs
     * use the filtered list instead when the activity's matching filter flag is set. A list that
     * has not been received yet is passed on as null.
     */
    private void loadCurrentTabData() {
        switch (currentTabAction) {
            case "com.cyrotec.ftthemepark.proIntro":
                if(this.activity.hasItemFilter) {
                    projectFragment.showFilteredProjectList(projectListAlt);
                } else {
                    projectFragment.showProjectList(projectList);
                }
                break;
            case "com.cyrotec.ftthemepark.perform":
                performFragment.showPerformList(performList);
                break;
            case "com.cyrotec.ftthemepark.deliFood":
                if(this.activity.hasDelifoodFilter) {
                    diningFragment.showFilteredDiningList(diningListAlt);
                } else {
                    diningFragment.showDiningList(diningList);
                }
                break;
            case "com.cyrotec.ftthemepark.goShopping":
                shoppingFragment.setDataList(shopList);
                break;
            case "com.cyrotec.ftthemepark.servFacility":
                serviceFacFragment.setDataList(serviceFacList);
                break;
            case "com.cyrotec.ftthemepark.toilet":
                toiletFragment.setDataList(toiletList);
                break;
            case "com.cyrotec.ftthemepark.myPrompt":
                promptFragment.showPromptList(promptList);
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_park_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a ParkMapNewActivity, or this cast throws ClassCastException. The cast
        // uses getActivity() rather than the context argument.
        this.activity = (ParkMapNewActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only becoming visible schedules work. The timer fires on an io scheduler and the load
        // runs on the main thread after DELAY_MS, which is 350 ms.
        if(!hidden) {
            // load the current tab's data after a short delay
            timerSubscription = Observable.timer(DELAY_MS, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(e -> loadCurrentTabData());
        }
    }

    @Override
    public void onLogicPresenter() {
        setupMagicIndicator();
        setupViewPager();

        // The status bar spacer is sized first, then coloured. It gets color_disable below Android
        // M (API 23) and white from M onward.
        ToolbarUtils.fitStatusBarView(activity, viewStatusBar);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewStatusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_disable));
        } else {
            viewStatusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.timerSubscription != null) {
            this.timerSubscription.unsubscribe();
        }
    }

    /**
     * Passes the prompt to the prompt list's removePrompt. It does nothing before setupViewPager
     * has created the child fragments.
     */
    public void showPromptInfo(PromptInfoBean promptInfo) {
        if(promptFragment != null) {
            promptFragment.removePrompt(promptInfo);
        }
    }

    /**
     * The list is always cached. It reaches the child now only if the pager is idle. Otherwise it
     * is shown later by loadCurrentTabData when scrolling stops, and only if dining is then the
     * current tab.
     */
    public void updateDiningList(List<DiningListBean> diningList) {
        this.diningList = diningList;
        if(diningFragment != null && !pageScrolling) {
            diningFragment.showDiningList(diningList);
        }
    }

    /**
     * Unlike the unfiltered update, this pushes to the child even while the pager is scrolling.
     */
    public void updateDiningListAlt(List<DiningListBean> diningListAlt) {
        this.diningListAlt = diningListAlt;
        if(diningFragment != null) {
            diningFragment.showFilteredDiningList(diningListAlt);
        }
    }

    /**
     * The filtered project list is pushed immediately, without the pageScrolling check used by
     * updateProjectList.
     */
    public void updateProjectListAlt(List<ItemListBean> projectListAlt) {
        this.projectListAlt = projectListAlt;
        if(projectFragment != null) {
            projectFragment.showFilteredProjectList(projectListAlt);
        }
    }

    public void updatePerformList(List<PerformListBean> performList) {
        this.performList = performList;
        if(performFragment != null && !pageScrolling) {
            performFragment.showPerformList(performList);
        }
    }

    public void updateProjectList(List<ItemListBean> projectList) {
        this.projectList = projectList;
        if(projectFragment != null && !pageScrolling) {
            projectFragment.showProjectList(projectList);
        }
    }

    public void updatePromptList(List<PromptInfoBean> promptList) {
        this.promptList = promptList;
        if(promptFragment != null && !pageScrolling) {
            promptFragment.showPromptList(promptList);
        }
    }

    public void updateServiceFacList(List<ServiceFacListBean> serviceFacList) {
        this.serviceFacList = serviceFacList;
        if(serviceFacFragment != null && !pageScrolling) {
            serviceFacFragment.setDataList(serviceFacList);
        }
    }

    public void updateShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
        if(shoppingFragment != null && !pageScrolling) {
            shoppingFragment.setDataList(shopList);
        }
    }

    /**
     * Only stores the keyword. Nothing in this fragment reads it.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void updateToiletList(List<ToiletListBean> toiletList) {
        this.toiletList = toiletList;
        if(toiletFragment != null && !pageScrolling) {
            toiletFragment.setDataList(toiletList);
        }
    }
}
