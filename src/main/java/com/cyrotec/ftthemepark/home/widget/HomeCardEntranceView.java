/*
 * Shows a paged strip of home entrance icons with a row of indicator dots under it. After
 * inflation, buildPages takes a fixed list of four entries and splits it into pages of columnCount
 * items. It then installs the pager adapter and the page listener and creates one dot per page.
 * Each page is a RecyclerView grid fed by HomeEntranceAdapter. Selecting a page redraws the dots,
 * and setEntranceShowTag flips one entry's tag flag in the shared pages list and refreshes that
 * grid cell.
 */
package com.cyrotec.ftthemepark.home.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.adapter.HomeEntranceAdapter;
import com.cyrotec.ftthemepark.home.mvp.HomeEntranceBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCardEntranceView extends LinearLayout {

    /** 默认页面数量 */
    public static final int DEFAULT_PAGE = 1;
    /** 默认列数量 */
    public static final int DEFAULT_COLUMN_COUNT = 4;

    /**
     * 数据
     */
    private List<List<HomeEntranceBean>> pages;
    /**
     * 列数量
     */
    private int columnCount;
    /**
     * ViewPager和点布局容器
     */
    private ViewPager viewPager;
    private LinearLayout dotsLayout;

    /**
     * 入口回调
     */
    private HomeCardListener homeCardListener;
    /**
     * Action keys stored on each entry; setEntranceShowTag compares them with equals to find the
     * entry to update.
     */
    public static final String TICKET_ACTION = "home_ticket";
    public static final String YEAR_CARD_ACTION = "home_year_card";
    public static final String SERVICE_TIME_ACTION = "home_service_time";
    public static final String BOOKING_ACTION = "home_booking";
    public static final String ANIMA_ACTION = "home_anima";

    public HomeCardEntranceView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Kept because buildPages and the pager adapter need a Context after construction to read
     * strings and build views.
     */
    private Context context;

    public HomeCardEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        columnCount = DEFAULT_COLUMN_COUNT;
        // Children are attached to this layout here, but they are only looked up in
        // onFinishInflate, which the framework calls when this view itself is inflated from XML;
        // created purely in code, the pager is never set up.
        LayoutInflater.from(context).inflate(R.layout.view_home_entrance, this, true);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.ll_dots);

        // Must follow the two lookups, since buildPages and its helpers dereference viewPager and
        // dotsLayout.
        buildPages();
    }


    private void buildPages() {

        pages = new ArrayList<>();
        List<HomeEntranceBean> homeEntranceBeans = new ArrayList<>();
        //年卡
        homeEntranceBeans.add(new HomeEntranceBean(R.mipmap.home_card_yearcard
                , context.getString(R.string.yearcard_online_str), YEAR_CARD_ACTION));
        //服务时间
        homeEntranceBeans.add(new HomeEntranceBean(R.mipmap.home_worktime
                , context.getString(R.string.service_time_text), SERVICE_TIME_ACTION));
        //动画片
        homeEntranceBeans.add(new HomeEntranceBean(R.mipmap.home_anima
                , context.getString(R.string.anima_str), context.getString(R.string.new_function_str), ANIMA_ACTION));
        //预约
        homeEntranceBeans.add(new HomeEntranceBean(R.mipmap.home_card_booking
                , context.getString(R.string.booking_voucher), BOOKING_ACTION));
        //计算所需页面 数据数量/列数量 向上取整
        int pageCount = homeEntranceBeans.size() % columnCount == 0 ? (homeEntranceBeans.size() / columnCount) : homeEntranceBeans.size() / columnCount + 1;
        // Page count is the ceiling of entries over columns: four entries with columnCount 4 give
        // 4 % 4 == 0, so 1 page, while five would give 5 / 4 + 1 = 2.
        for (int i = 0; i < pageCount; i++) {

            // Each page copies indices from i*columnCount up to min((i+1)*columnCount, size) - 1,
            // so only the last page can be short; with five entries page 0 holds 0-3 and page 1
            // holds 4.
            List<HomeEntranceBean> pageDatas = new ArrayList<>();
            //循环取值,判断是否越界
            for (int j = (i * columnCount); j < Math.min((i + 1) * columnCount, homeEntranceBeans.size()); j++) {
                pageDatas.add(homeEntranceBeans.get(j));
            }
            pages.add(pageDatas);
        }
        // Order matters: pages must be filled first because the adapter count, the offscreen limit
        // and the dot count all read pages.size().
        setupViewPager();//计算viewpager高度,创建加载页面,页面监听
        setupDots();//根据页面创建点

    }

    /**
     * 分页填充布局创建
     */
    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // The adapter is a field initializer created before buildPages runs, so pages can
            // still be null when it is first queried.
            return pages != null ? pages.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            RecyclerView recyclerView = new RecyclerView(context);
            int px = DensityUtils.dpToPx(context, 0);
            recyclerView.setPadding(px,0,px,0);
            // Pages never exceed columnCount entries, so each page lays out as a single grid row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
            recyclerView.setItemAnimator(null);
            // The adapter captures the listener held at this moment; a later setHomeCardListener
            // call does not reach pages already created.
            recyclerView.setAdapter(new HomeEntranceAdapter(context, pages.get(position), R.layout.item_home_entrance, homeCardListener));
            recyclerView.setNestedScrollingEnabled(false);
            // The same view is added and returned, which is what the identity check in
            // isViewFromObject relies on.
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    };

    /**
     * 配置viewpager
     */
    private void setupViewPager() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        // The cast requires the pager's layout params to be LinearLayout params; the height is
        // fixed at 100 dp times DEFAULT_PAGE (1), whatever the page count.
        layoutParams.height = DensityUtils.dpToPx(context, 100)  * DEFAULT_PAGE;
        // A limit of pages minus one keeps every page built and attached once the pager lays out.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * 配置点控件
     */
    private void setupDots() {
        // With zero or one page no dots are created, and updateDots then loops over no children.
        if (pages.size() <= 1) {
            dotsLayout.setVisibility(GONE);
            return;
        }

        dotsLayout.setVisibility(VISIBLE);
        //获取到dp的尺寸大小5
        int dotSize = DensityUtils.dpToPx(context, 5);
        for (int i = 0; i < pages.size(); i++) {
            //创建点控件
            View dot = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            //第一个蓝色
            if (i == 0) {
                // The first page starts selected, so its dot is three dots wide (15 dp by 5 dp)
                // and uses the blue background.
                layoutParams.width = dotSize * 3;
                dot.setBackground(getResources().getDrawable(R.drawable.bg_blue_solid_list_text));
            } else {
                layoutParams.width = dotSize;
                //与上一个点的间距
                layoutParams.leftMargin = dotSize;
                //其他的灰色
                dot.setBackground(getResources().getDrawable(R.drawable.bg_gray_solid));
            }
            dot.setLayoutParams(layoutParams);
            dotsLayout.addView(dot);//线性布局添加控件
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //页面滑动时会回调
        }

        @Override
        public void onPageSelected(int position) {
            //滑动页面后刷新点的蓝灰控件
            updateDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //页面滑动状态变换,比如拖动状态,静止状态
        }
    };

    /**
     * Restyles every dot so only the child at position is wide and blue; this relies on setupDots
     * having added exactly one child per page in page order.
     */
    private void updateDots(int position) {

        int dotSize = DensityUtils.dpToPx(context, 5);
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {

            View childAt = dotsLayout.getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            layoutParams.width = i == position ? dotSize * 3 : dotSize;
            // Setting the params again is what makes the layout pick up the changed width.
            childAt.setLayoutParams(layoutParams);
            childAt.setBackground(i == position ?
                    getResources().getDrawable(R.drawable.bg_blue_solid_list_text) :
                    getResources().getDrawable(R.drawable.bg_gray_solid));
        }


    }

    /**
     * 设置入口对应的角标显示
     *
     * @param action      对应的action
     * @param isShow      是否显示
     */
    public void setEntranceShowTag(String action,boolean isShow){
        // Scans the pages in order and stops after the first entry whose action matches and whose
        // flag differs; a match that already has the requested flag does not end the search.
        for(int i=0;i<pages.size();i++){
            List<HomeEntranceBean> entranceByList = pages.get(i);
            for(int j=0;j<entranceByList.size();j++){
                HomeEntranceBean entranceBean = entranceByList.get(j);
                if(entranceBean.getAction().equals(action) && entranceBean.isShowTag()!=isShow){
                    entranceBean.setShowTag(isShow);
                    // The page index i is used as the pager's child index. If that child is not a
                    // RecyclerView with an adapter, only the bean changes and the cell shows it
                    // the next time it is bound.
                    View childAt = viewPager.getChildAt(i);
                    if(childAt instanceof RecyclerView){
                        RecyclerView childRecy = (RecyclerView) childAt;
                        if(childRecy.getAdapter()!=null){
                            childRecy.getAdapter().notifyItemChanged(j);
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Handed to every page's HomeEntranceAdapter when the page is created.
     */
    public interface HomeCardListener {

        void onCardClick(String action);
    }

    public void setHomeCardListener(HomeCardListener homeCardListener) {
        this.homeCardListener = homeCardListener;
    }
}
