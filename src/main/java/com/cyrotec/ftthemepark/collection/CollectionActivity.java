/*
 * Hosts a two-page screen of reminders and saved items, with a tab strip and a ViewPager kept in
 * step so that each one moves the other. The starting page comes from an optional int extra. Setup
 * builds both fragments first and hands them to a CollectionModule before injecting the two
 * presenters, so the presenters are tied to these fragment instances. The saved-items page reports
 * clicks and errors back through CollectionListener; a click posts a refresh event and then opens
 * a detail screen. The reminder page is reloaded each time the activity restarts.
 */
package com.cyrotec.ftthemepark.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.collection.l.CollectionModule;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenter;
import com.cyrotec.ftthemepark.collection.mvp.MyCollectionBean;
import com.cyrotec.ftthemepark.collection.mvp.PlayCustomBean;
import com.cyrotec.ftthemepark.collection.mvp.PromptPresenter;
import com.cyrotec.ftthemepark.home.eventbus.CollectionProjectRefreshBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.tablayout.CommonTabLayout;
import com.cyrotec.ftthemepark.widget.tablayout.CustomTabEntity;
import com.cyrotec.ftthemepark.widget.tablayout.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CollectionActivity extends StatisticalBaseActivity implements
        CollectionFragment.CollectionListener, DataErrDelegate {

    /**
     * Intent key for the starting page index, read in initFragment with a default of 0. Index 0
     * opens reminders and 1 opens saved items, matching the order of pageFragments.
     */
    public static String TAB_EXTRA = "tab";
    /**
     * The titles mean "My reminders" and "My collections". Their order must match pageFragments,
     * because both the adapter and the tab strip look them up by position.
     */
    private String[] tabTitles = {"我的提醒", "我的收藏"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    /**
     * Index of the page to show at start, taken from TAB_EXTRA.
     */
    private int selectedTab = 0;

    /**
     * Both fragment references are kept so the module can wire presenters to them and onRestart
     * can reload reminders.
     */
    private CollectionFragment collectionFragment;
    private PromptFragment promptFragment;

    @BindView(R.id.tab_layout)
    protected CommonTabLayout tabLayout;
    @BindView(R.id.vp_content)
    protected ViewPager viewPager;


    @Inject
    CollectionPresenter presenter;
    @Inject
    PromptPresenter promptPresenter;


    /**
     * Opens the screen without a tab extra, so the reminder page at index 0 is shown.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen on a given page; tab 1 shows saved items. The value is passed unchecked to
     * both the tab strip and the pager, so it should be 0 or 1.
     */
    public static void startWithTab(Context context, int tab){
        Intent intent = new Intent();
        intent.setClass(context, CollectionActivity.class);
        intent.putExtra(TAB_EXTRA, tab);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collection_prompt;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // A missing extra gives 0, the reminder page.
        selectedTab = getIntent().getIntExtra(TAB_EXTRA,0);
        setTitleCenter(getString(R.string.per_collection));
        collectionFragment = CollectionFragment.newInstance();
        promptFragment = PromptFragment.newInstance();

        // The module receives the fragments before injection runs, so the injected presenters are
        // built against exactly these instances.
        CollectionModule collectionModule = new CollectionModule(collectionFragment,promptFragment);
        getApiServiceComponent().collectionComponent(collectionModule)
                .inject(this);
        // Adds one tab entry per title, in title order.
        for(int i = 0; i < tabTitles.length; i ++){
            tabEntities.add(new CustomTabEntity(tabTitles[i],0,0));
        }
        pageFragments.add(promptFragment);
        pageFragments.add(collectionFragment);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Only two pages exist, so a limit of 2 keeps both pages alive while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabData(tabEntities);
        // A tab tap moves the pager and logs a page-view event for that tab. The pager's listener
        // then calls setCurrentTab with the index the strip is already on.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                if(position == 0){
                    AnalyticsUtils.onEvent(CollectionActivity.this, "remindListPage");
                }else if(position == 1){
                    AnalyticsUtils.onEvent(CollectionActivity.this, "collectListPage");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab strip so both widgets show the same index.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip and the pager are both set to the start index so they agree from the first
        // frame.
        tabLayout.setCurrentTab(selectedTab);
        viewPager.setCurrentItem(selectedTab);

        // Logs the page-view event for the start page once when the screen is set up.
        if(selectedTab == 1){
            AnalyticsUtils.onEvent(CollectionActivity.this, "collectListPage");
        }else {
            AnalyticsUtils.onEvent(CollectionActivity.this, "remindListPage");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCollectionEmptied() {

    }


    /**
     * Posts a CollectionProjectRefreshBean carrying the item's id as text and its name, then
     * navigates. Project type 0 opens ProjectInfoActivity and any other type opens
     * ThemeShowDetailActivity. For example, an item with id 12 and type 1 starts
     * ThemeShowDetailActivity with "12" and the item's park id and park name.
     */
    @Override
    public void onCollectionItemClick(MyCollectionBean projectItemBean) {
        AnalyticsUtils.onEventWithLabel(this, "collectListItem", projectItemBean.getName());
        CollectionProjectRefreshBean collectionProjectRefreshBean = new CollectionProjectRefreshBean();
        collectionProjectRefreshBean.setId(""+projectItemBean.getId());
        collectionProjectRefreshBean.setTitle(projectItemBean.getName());
        EventBus.getDefault().post(collectionProjectRefreshBean);
        if(projectItemBean.getProjectType() == 0){
            ProjectInfoActivity.start(this, "" + projectItemBean.getId(),
                    "" + projectItemBean.getParkId(), projectItemBean.getParkName());
        }else {
            ThemeShowDetailActivity.start(this, "" + projectItemBean.getId(),
                    "" + projectItemBean.getParkId(), projectItemBean.getParkName());
        }

    }

    @Override
    public void onParkRoutesLoaded(List<PlayCustomBean.ParkItemEntity> parkItems) {

    }

    /**
     * Error code -2 closes the screen. finish() only schedules the close, so the snackbar call
     * below still runs.
     */
    @Override
    public void onError(int errcode, String msgError) {
        if(errcode == -2){
            finish();
        }
        showSnackBarTip(errcode, msgError);
    }

    /**
     * Pager adapter backed by pageFragments and tabTitles. The count comes from the fragment list,
     * so the two must stay the same length or getPageTitle would index past tabTitles.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter{

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Reloads reminders whenever the activity returns from being stopped, for example after coming
     * back from a detail screen opened from a list item.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        promptFragment.reloadPrompts();
    }
}
