/*
 * Order list screen with one tab and one ViewPager page per order status, read from parallel
 * resource arrays, each page being a MyOrderListFragment. The tab bar and pager are kept in step
 * by two listeners, one in each direction. A right toolbar button, visible only on the first page,
 * opens a lazily built popup grid of order types that launches MyOrderListCategoryActivity. When
 * the user returns to the screen, every fragment drops the order id it was started with and
 * reloads.
 */
package com.cyrotec.ftthemepark.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.adapter.OrderTypeAdapter;
import com.cyrotec.ftthemepark.order.mvp.OrderTypeBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.cyrotec.ftthemepark.widget.tablayout.CommonTabLayout;
import com.cyrotec.ftthemepark.widget.tablayout.CustomTabEntity;
import com.cyrotec.ftthemepark.widget.tablayout.OnTabSelectListener;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 订单列表
 */
public class MyOrderListActivity extends MyOrderBaseListActivity {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_order)
    ViewPager viewPager;

    /**
     * One entry per status title, appended in initOrderTabs; the tab layout reads this list
     * through setTabData.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Type value and name pairs built from two parallel resource arrays; these feed the category
     * popup grid.
     */
    private List<OrderTypeBean> orderTypes;
    /**
     * Pre-built pages in status order; the pager adapter and onRestart both walk this same list.
     */
    private List<MyOrderListFragment> fragments;
    private String[] statusTabTitles;

    /**
     * Created on the first tap of the category button and reused for every later tap.
     */
    private CommonPopupWindow categoryPopup;

    /**
     * The status must be one of the values in order_status_value, because it is looked up by value
     * to choose the starting page.
     */
    public static void startOrderList(Context context, int status) {
        Intent intent = new Intent(context, MyOrderListActivity.class);
        intent.putExtra("order_status", status);
        context.startActivity(intent);
    }

    /**
     * Same as startOrderList but started for a result, so the caller's request code comes back to
     * it.
     */
    public static void startOrderListForResult(Activity activity, int requestCode, int status) {
        Intent intent = new Intent(activity, MyOrderListActivity.class);
        intent.putExtra("order_status", status);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant: the fragment starts the activity, so the result returns to that fragment.
     */
    public static void startOrderListForResult(Fragment fragment, int requestCode, int status) {
        Intent intent = new Intent(fragment.getContext(), MyOrderListActivity.class);
        intent.putExtra("order_status", status);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Page view report
        AnalyticsUtils.trackPage(this, "orderListPage");
    }

    /**
     * Shows the right title button labelled as "category" here; page changes then hide it on every
     * page but the first.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        titleCenter.setText(R.string.per_order_str);
        titleRight.setVisibility(View.VISIBLE);
        setTitleRight(R.string.app_base_category);

        initOrderTabs();
    }

    private void initOrderTabs() {
        orderTypes = new ArrayList<>();
        fragments = new ArrayList<>();
        statusTabTitles = getResources().getStringArray(R.array.order_status_tab);

        List<Integer> statusValues = new ArrayList<>();
        // Position i of these values matches position i of statusTabTitles, so both arrays must
        // have the same order and length.
        int[] statusIntArr = getResources().getIntArray(R.array.order_status_value);
        for (int status : statusIntArr) {
            statusValues.add(status);
        }

        String[] typeTabs = getResources().getStringArray(R.array.order_type_tab);
        int[] typeValues = getResources().getIntArray(R.array.order_type_value);
        // Loops over the titles and indexes typeValues by the same i, so the value array must be
        // at least as long or this throws.
        for (int i = 0, typeTabsLength = typeTabs.length; i < typeTabsLength; i++) {
            orderTypes.add(new OrderTypeBean(typeValues[i], typeTabs[i]));
        }

        for (int i = 0, statusTabsLength = statusTabTitles.length; i < statusTabsLength; i++) {
            CustomTabEntity tabEntity = new CustomTabEntity(statusTabTitles[i], 0, 0);
            tabEntities.add(tabEntity);
        }

        // Every status page receives the same order id from the intent, or null if the extra is
        // absent.
        String orderId = getIntent().getStringExtra("order_id");
        for (Integer status : statusValues) {
            // Order type 0 with a specific status, the opposite of the category screen, which
            // gives a type with status 0.
            MyOrderListFragment fragment = MyOrderListFragment.newInstance(0, status, orderId);
            fragments.add(fragment);
        }

        int currentStatus = getIntent().getIntExtra("order_status", 0);

        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // Keeps every page alive so none is destroyed while swiping; 5 statuses give a limit of 4.
        // With a single status the limit is 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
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
                // The category button belongs to the first page only and is hidden on all others.
                titleRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Maps the status value to its page position: for values [0, 10, 20] and status 20, page
        // 2. A status missing from the array gives -1, which ViewPager clamps to page 0.
        viewPager.setCurrentItem(statusValues.indexOf(currentStatus));
        tabLayout.setCurrentTab(statusValues.indexOf(currentStatus));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_list;
    }

    @OnClick(R.id.tv_right)
    public void switchOrderCategory() {

        showCategoryPopup();
    }

    private void showCategoryPopup() {

        if (categoryPopup == null) {
            // Inflated with no parent because the popup window owns the view.
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_order_category, null);
            RecyclerView rcv = contentView.findViewById(R.id.rcv_type);
            BaseRecyclerViewAdapter adapter = new OrderTypeAdapter(this, orderTypes, R.layout.item_order_type);

            // A tapped type opens its own category screen with the type's name and value, then
            // closes the popup.
            adapter.setOnItemClickListener((view, t, position) -> {

                OrderTypeBean data = (OrderTypeBean) t;
                MyOrderListCategoryActivity.startCategory(this, data.getName(), data.getType());
                categoryPopup.dismiss();
            });

            // Three-column grid with 18dp spacing, converted to pixels for this device.
            rcv.setLayoutManager(new GridLayoutManager(this, 3));
            rcv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dip2px(this, 18), true));
            rcv.setAdapter(adapter);
            // The root view covers the whole screen, so a tap outside the grid items dismisses the
            // popup.
            contentView.setOnClickListener(v -> categoryPopup.dismiss());

            categoryPopup = new CommonPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.AnimAlpha)
                    .build();
        }

        // Shown anchored below the toolbar, at full screen size as set on the builder.
        categoryPopup.showAsDropDownFitScreen(toolbar);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears each fragment's order id before reloading, so the refreshed list no longer uses
        // the id from the launching intent.
        for (MyOrderListFragment fragment : fragments) {
            fragment.orderId = "";
            fragment.reloadOrders();
        }
    }


    /**
     * Serves the pre-built fragments by position instead of creating new ones; titles come from
     * statusTabTitles at the same position.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return statusTabTitles[position];
        }
    }
}
