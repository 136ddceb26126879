/*
 * Runs the park detail screen. It takes the park id and city from the fragment arguments, inflates
 * the content stub once, binds every view, and then asks the presenter for five data sets: detail
 * info, recommended routes, projects, travel strategies and food. The presenter answers through
 * the show* and show*Error callbacks, which fill a section or hide it. Scroll events from the page
 * drive the toolbar fade, the status-bar mode and the floating buy-ticket circle. EventBus events
 * for a city or park change update the header, and a park change reloads all five sections.
 * setPresenter must run before onLogicPresenter, and onDetachView unregisters from EventBus and
 * then drops the presenter.
 */
package com.cyrotec.ftthemepark.parkdetail;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.discovery.adapter.RecommendRoutAdapter;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendMsActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendProjectActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendRoutActivity;
import com.cyrotec.ftthemepark.home.eventbus.UpdateMainContentBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateParkNameBusBean;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.parkdetail.adapter.ParkImgAdapter;
import com.cyrotec.ftthemepark.parkdetail.adapter.RecommendFoodAdapter;
import com.cyrotec.ftthemepark.parkdetail.adapter.RecommendFunAdapter;
import com.cyrotec.ftthemepark.parkdetail.adapter.TravelStrateListAdapter;
import com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailInfoBean;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategiesBean;
import com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailContract;
import com.cyrotec.ftthemepark.parkdetail.widget.BuyTicketButton;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.selectpark.SelectParkActivity;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeActivity;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.MapNavigator;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.view.PersonalScrollView;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkDetailFragment extends BaseLoadDataHttpFragment implements ParkDetailContract.ParkDetailView,
        View.OnClickListener {

    /**
     * Argument keys read in onLogicPresenter and written by newInstance; PARK_ID is also the key
     * for the park id in the bundles passed to the recommendation and project screens.
     */
    public static final String PARK_ID = "parkId";
    public static final String PARK_NAME = "parkName";
    public static final String CITY_NAME = "cityName";
    public static final String CITY_CODE = "cityCode";
    public static final String TAG = ParkDetailFragment.class.getSimpleName();
    /**
     * 腾讯云点播 appId（占位）
     */
    private static final int VOD_APP_ID = 0;
    /**
     * Records whether light status-bar mode is currently applied, so StatusBarUtils is called only
     * when the toolbar crosses between fully transparent and partly visible, not on every scroll
     * step.
     */
    private boolean isLightStatusBar = false;

    private ParkDetailContract.ParkDetailPresenter presenter;
    /**
     * Set from ParkWaitCache.isInsidePark in loadParkData and passed to the project adapter's wait
     * mode, so it must be set before the project list arrives.
     */
    private boolean isFavorite;
    /**
     * Expanded state of the park summary, flipped by the "see more" control; it decides between
     * unlimited lines and three lines.
     */
    private boolean isExpanded;
    private String parkName;
    private String parkId;
    private String cityName;
    private String cityCode;
    private int pendingPosition;
    /**
     * Built lazily on the first hide request and reused for every later hide; it slides the circle
     * off the right edge and then sets it to GONE.
     */
    private ObjectAnimator closeAnimator;
    /**
     * Last detail response; it stays null until the first detail load, and until then the address
     * row does nothing when tapped.
     */
    private ParkDetailInfoBean parkDetailInfo;
    private View contentView;
    protected PersonalScrollView scrollView;

    /**
     * 工具栏
     */
    private LinearLayout appBarLayout;
    private TextView centerTitleText;
    private View statusColorView;
    private Toolbar toolbar;

    protected ConstraintLayout projectLayout;
    protected ConstraintLayout playLayout;
    protected ConstraintLayout routeLayout;
    protected ConstraintLayout msLayout;

    private RecyclerView galleryList;
    private ImageView enterImage;
    private RecyclerView playList;
    private RecyclerView funList;
    private RecyclerView foodList;
    private ImageView funEnterImage;
    protected ImageView travelEnterImage;
    private ImageView foodEnterImage;
    protected ImageView circleBuyImage;
    protected RelativeLayout mapLayout;
    protected ImageView parkImage;
    protected ImageView mapPicImage;
    protected RelativeLayout backImageLayout;
    CardView playerCard;

    /**
     * 公园信息
     */
    private RelativeLayout parkInfoLayout;
    private RelativeLayout strategyLayout;
    private ImageView backImage;
    private TextView cityNameText;
    private TextView parkNameText;
    private LinearLayout operateTimeLayout;
    private LinearLayout addressLayout;
    private TextView operateTimeText;
    private TextView parkAddressText;

    /**
     * 腾讯云播放器
     */
    FTSuperPlayerView superPlayer;
    private RecyclerView parkImageList;
    private TextView positionText;
    private FrameLayout playerContainer;
    TextView introduceText;
    TextView searchMoreText;
    LinearLayout expandLayout;
    /**
     * 买票
     */
    protected
    BuyTicketButton buyTicketButton;
    /**
     * 悬浮购票按钮的动画
     */
    private AnimatorSet animatorSet;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_park_detail;
    }

    /**
     * Registers for EventBus before any data is requested, so a park change sent during loading is
     * still received. Missing arguments fall back to park "0" and empty city fields, and then the
     * view is built before the loads start because every callback writes into views bound here.
     */
    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            parkId = getArguments().getString(PARK_ID, "0");
            cityName = getArguments().getString(CITY_NAME, "");
            cityCode = getArguments().getString(CITY_CODE, "");
        }

        initView();
        loadParkData(parkId);
    }

    /**
     * parkId must be a decimal integer string, because Integer.parseInt throws on anything else.
     * The favourite flag is computed before the requests go out, since showRecommendProject reads
     * it. The page sizes are fixed: up to 100 routes, 5 projects, 5 strategies and 4 food entries,
     * all from page 1.
     */
    private void loadParkData(String parkId) {
        isFavorite = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
        presenter.getParkDetailInfo(parkId);
        presenter.getRecommendRoute(parkId, 1, 100);
        presenter.getRecommendProject(parkId, 1, 5);
        presenter.getTravelStrategies(parkId, 1, 5);
        presenter.getRecommendFood(parkId,1,4);
    }

    /**
     * 获得滚动距离的阈值
     */
    private int getScrollThreshold() {
        // The scroll distance, in pixels, over which the toolbar fades in; for example 100 dp on a
        // screen with density 3 gives 300 px.
        return DensityUtils.dp2px(getActivity(), 100);
    }

    /**
     * 展示景点简介内容
     */
    private void showSceneIntroduce(final String content) {
        // The line count is 0 until the text has been laid out, so the check runs in a posted
        // runnable after the next layout pass. A summary of fewer than three lines hides the whole
        // expand row. Otherwise the click listener toggles between three lines and unlimited lines
        // and swaps the arrow icon and label. It also changes the row's top margin in place on its
        // existing layout params, which takes effect on the next layout that setMaxLines requests.
        introduceText.setText(content);
        introduceText.post(() -> {
            int lines = introduceText.getLineCount();
            if (lines < 3) {//小于3行简介集体隐藏
                expandLayout.setVisibility(View.GONE);
            } else {
                expandLayout.setVisibility(View.VISIBLE);
                searchMoreText.setOnClickListener(v -> {
                    isExpanded = !isExpanded;
                    introduceText.setMaxLines(isExpanded ?
                            Integer.MAX_VALUE :
                            3);
                    Drawable drawable = getResources().getDrawable(isExpanded ?
                            R.mipmap.parkdetail_search_shrink :
                            R.mipmap.parkdetail_search_more);
                    searchMoreText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    searchMoreText.setText(isExpanded ? "收起" : "查看更多");
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                            expandLayout.getLayoutParams();
                    lp.topMargin = isExpanded ?
                            0 :
                            getContext().getResources()
                                    .getDimensionPixelSize(R.dimen.park_detail_serach_more_expand);
                });
            }
        });
    }

    /**
     * 跳转到导航页面
     */
    private void navigateToAddress(String address, double latitude, double longitude) {
        // With at least one map app installed, a bottom list of their names is shown, and the
        // tapped index selects the same entry in listMap for navigation. With none, the address
        // goes to MapNavigator.openBaiduGeocoder.
        ArrayList<String> listMap = MapNavigator.getInstalledMapApps(getContext());
        if (listMap != null && !listMap.isEmpty()) {
            new BottomListDialogFragment.Builder()
                    .setItems(listMap)
                    .setItemClickListener((parent, itemview, pos, id) -> {
                        String mapName = listMap.get(pos);
                        MapNavigator.navigateTo(getContext(), mapName, address, latitude, longitude);
                    })
                    .build()
                    .showIfNotAdded(mChildFragmentManager);
        } else {
            MapNavigator.openBaiduGeocoder(getContext(), address);
        }
    }

    /**
     * The route gallery scrolls only horizontally and has nested scrolling turned off, so vertical
     * drags go to the outer page scroll view. The LinearSnapHelper settles the item nearest the
     * centre after a fling.
     */
    private void initGallery() {
        galleryList = contentView.findViewById(R.id.rcv_gallery);
        enterImage = contentView.findViewById(R.id.iv_enter);

        galleryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        galleryList.setHasFixedSize(true);
        galleryList.setNestedScrollingEnabled(false);
        galleryList.setHasFixedSize(true);
        galleryList.setFocusable(false);

        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(galleryList);
    }

    /**
     * The inline button and the floating circle both go to onClick. The scroll listener forwards
     * every page scroll to the button, which reports back through MotionListener, and to the video
     * manager. The cast selects the NestedScrollView listener type for the lambda. scrollView and
     * appBarLayout must already be bound, so this runs late in initView.
     */
    private void initBuyTicketButton(DisplayMetrics dm) {
        buyTicketButton = contentView.findViewById(R.id.buy_ticket_button);
        buyTicketButton.setOnClickListener(this);
        circleBuyImage = contentView.findViewById(R.id.iv_circle_buy);
        circleBuyImage.setOnClickListener(this);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            buyTicketButton.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            FtVodPlayerManger.onScrollChange();
        });
        /**
         *     立即购票按钮运动监听的回掉
         */
        buyTicketButton.setMotionListener(new BuyTicketButton.MotionListener() {
            @Override
            public void onScrollChanged(int scrollY) {

                // Toolbar alpha grows linearly with scroll up to the threshold: with a threshold
                // of 300 px and scrollY 150, alpha is 0.5. Past the threshold alpha is pinned at 1
                // and only written when it is not already 1.
                int scrollThreshold = getScrollThreshold();
                if (scrollY <= scrollThreshold) {
                    appBarLayout.setAlpha((float) scrollY / (float) scrollThreshold);
                } else {
                    if (appBarLayout.getAlpha() != (float) 1.0) {
                        appBarLayout.setAlpha(1);
                    }

                }
                // Light status-bar mode stays on whenever the toolbar is even slightly visible and
                // is cleared only at alpha exactly 0, that is at the top of the page. The flag
                // limits the calls to transitions.
                if (appBarLayout.getAlpha() == 0.0) {
                    if (isLightStatusBar) {
                        StatusBarUtils.clearLightMode(getActivity());
                        isLightStatusBar = false;
                    }

                } else {
                    if (!isLightStatusBar) {
                        StatusBarUtils.setLightMode(getActivity());
                        isLightStatusBar = true;
                    }
                }


            }

            @Override
            public void onFloating(int curMoveX, int curMoveY, int maxMoveY) {

                // The circle never starts above maxMoveY: with curMoveY 400 and maxMoveY 600 it
                // starts at y 600, while a curMoveY of 700 is kept as is.
                int endY = curMoveY;
                if (curMoveY < maxMoveY) {
                    endY = maxMoveY;
                }

                circleBuyImage.setX(curMoveX);
                circleBuyImage.setY(endY);
                circleBuyImage.setVisibility(View.VISIBLE);
                // Cancels a show animation still in progress so that two sets do not drive the
                // circle at the same time.
                if (animatorSet!=null){
                    animatorSet.cancel();
                }
                final int heightPixels = dm.heightPixels;
                final int widthPixels = dm.widthPixels;
                animatorSet = new AnimatorSet();
                // ObjectAnimator.ofFloat with two properties and a Path needs API 21. On newer
                // devices X and Y move together along one cubic curve to a resting point 73 dp
                // from the right edge and 200 dp above the bottom.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    Path path = new Path();
                    path.moveTo(curMoveX, endY);
                    // All three control points use the same x, so the curve bends toward the
                    // right-hand column first and then runs down to the resting y.
                    path.cubicTo(widthPixels - DensityUtils.dp2px(getContext(), 73),/*x1*/
                            endY - 50,/*y1*/
                            widthPixels - DensityUtils.dp2px(getContext(), 73),/*x2*/
                            endY,/*y2*/
                            widthPixels - DensityUtils.dp2px(getContext(), 73),/*x3*/
                            heightPixels - DensityUtils.dp2px(getContext(), 200)/*y3*/
                    );
                    ObjectAnimator mAnimator = ObjectAnimator.ofFloat(circleBuyImage, View.X, View.Y, path);
                    animatorSet.play(mAnimator);
                    animatorSet.setDuration(1500);
                    animatorSet.start();

                } else {
                    // Before API 21 the move is split into two translations played one after the
                    // other.
                    ObjectAnimator translationX = ObjectAnimator
                            .ofFloat(circleBuyImage, "translationX",
                                    curMoveX,
                                    widthPixels - DensityUtils.dp2px(getContext(), 73));
                    ObjectAnimator translationY = ObjectAnimator
                            .ofFloat(circleBuyImage, "translationY",
                                    endY,
                                    heightPixels - DensityUtils.dp2px(getContext(), 200));
                    animatorSet.play(translationX)
                            .before(translationY);
                    // AnimatorSet.setDuration applies to each child, so the horizontal and
                    // vertical moves take 1000 ms each, 2000 ms in total.
                    animatorSet.setDuration(1000);
                    animatorSet.start();
                }


                if (closeAnimator != null) {
                    closeAnimator.cancel();
                    circleBuyImage.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onReset() {
                // The hide slide runs translationX from the resting column to the full screen
                // width. For example, on a 1080 px screen with density 3, 73 dp is 219 px, so it
                // runs from 861 to 1080 over 300 ms, and then the end listener sets the circle to
                // GONE.
                int widthPixels = dm.widthPixels;
                if (closeAnimator == null) {
                    closeAnimator = ObjectAnimator
                            .ofFloat(circleBuyImage, "translationX", widthPixels - DensityUtils.dp2px(getContext(), 73), widthPixels);
                    closeAnimator.setDuration(300);
                    closeAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            circleBuyImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
                // The same animator is restarted on every hide, and then any show animation still
                // running is cancelled so that it cannot pull the circle back on screen.
                closeAnimator.start();
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
            }
        });
    }

    /**
     * 设置推荐玩列表的点击
     */
    private void setFunItemClickListener(RecommendFunAdapter funAdapter) {
        // The clicked item is cast to RecommendProjectBean, so the adapter must supply those
        // beans. The park id, the project id as a string and the project name go to the project
        // screen, and the name is also the analytics label.
        funAdapter.setOnItemClickListener((view, data, position) -> {
            RecommendProjectBean bean = (RecommendProjectBean) data;
            Intent intent = new Intent(getActivity(), ProjectInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(PARK_ID, parkId);
            bundle.putString("itemId", "" + bean.getId());
            bundle.putString("title", bean.getItemName());
            intent.putExtras(bundle);
            startActivity(intent);
            AnalyticsUtils.onEventWithLabel(getContext(), "cityInfoPlayRecommend", bean.getItemName());
        });
    }

    private void initView() {
        // The content comes from a ViewStub, which can be inflated only once. The null check makes
        // a second call reuse the inflated tree instead of inflating the stub again.
        mLoadingProgressBar.hide();

        if (contentView == null) {
            ViewStub viewStub = rootView.findViewById(R.id.parkdetail_id);
            contentView = viewStub.inflate();
        }

        //状态栏颜色
        statusColorView = contentView.findViewById(R.id.status_color_view);
        // Below Android M the status-bar strip gets a fixed background colour; from M on it keeps
        // the colour from the layout. Its height is then set to match the status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusColorView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_disable));
        }
        ToolbarUtils.setStatusViewHeight(getContext(), statusColorView);

        //工具栏
        appBarLayout = (LinearLayout) contentView.findViewById(R.id.app_bar);
        centerTitleText = (TextView) contentView.findViewById(R.id.title_center);
        toolbar = (Toolbar) contentView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.back_black);
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());

        final DisplayMetrics dm = DensityUtils.getDisplayMetrics(getContext());


        //控制滚动
        scrollView = contentView.findViewById(R.id.parkdetail_scroll);

        //异形iv位置
        parkInfoLayout = (RelativeLayout) contentView.findViewById(R.id.park_info_layout);
        //路线
        routeLayout = contentView.findViewById(R.id.route_layout);
        //玩
        projectLayout = contentView.findViewById(R.id.project_layout);
        //游记推荐
        playLayout = contentView.findViewById(R.id.play_layout);
        //餐饮推荐
        msLayout = contentView.findViewById(R.id.ms_layout);

        strategyLayout = contentView.findViewById(R.id.rl_play_strategy);

        msLayout.setOnClickListener(this);
        routeLayout.setOnClickListener(this);
        projectLayout.setOnClickListener(this);
        playLayout.setOnClickListener(this);


        operateTimeLayout = contentView.findViewById(R.id.ll_operate_time);
        addressLayout = contentView.findViewById(R.id.ll_address);

        operateTimeLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);

        strategyLayout.setOnClickListener(this);

        mapLayout = (RelativeLayout) contentView.findViewById(R.id.map_layout);
        //园区图片
        parkImage = (ImageView) contentView.findViewById(R.id.iv_park_img);
        mapPicImage = (ImageView) contentView.findViewById(R.id.ivMap_Pic);
        backImageLayout = (RelativeLayout) contentView.findViewById(R.id.rl_backimg);
        playerContainer = (FrameLayout) contentView.findViewById(R.id.flayout);

        // The header image area takes the full screen width at a 375:345 ratio; for example, a
        // width of 1080 gives a height of 993.
        ViewGroup.LayoutParams bllp = backImageLayout.getLayoutParams();
        bllp.width = mApplication.getWidth();
        bllp.height = (int) ((float) bllp.width * 345 / 375);//图片规定的宽高
        backImageLayout.setLayoutParams(bllp);

        // The map preview uses a 347:157 ratio; for example, a width of 1080 gives a height of
        // 488.
        ViewGroup.LayoutParams milp = mapPicImage.getLayoutParams();
        milp.width = mApplication.getWidth();
        milp.height = (int) ((float) milp.width * 157 / 347);
        mapPicImage.setLayoutParams(milp);

        // A negative top margin equal to the header height pulls the park info block up over the
        // header image, so both start at the same y.
        LinearLayout.LayoutParams prllp = new LinearLayout.LayoutParams(parkInfoLayout.getLayoutParams());
        prllp.setMargins(0, -bllp.height, 0, 0);
        parkInfoLayout.setLayoutParams(prllp);
        backImage = (ImageView) contentView.findViewById(R.id.iv_back);
        ToolbarUtils.setBackButtonMargin(getContext(), backImage);
        backImage.setOnClickListener(v -> getActivity().finish());
        cityNameText = (TextView) contentView.findViewById(R.id.tv_city_name);
        parkNameText = (TextView) contentView.findViewById(R.id.tv_park_name);
        operateTimeText = (TextView) contentView.findViewById(R.id.tv_operate_time);
        parkAddressText = (TextView) contentView.findViewById(R.id.tv_park_address);
        superPlayer = (FTSuperPlayerView) contentView.findViewById(R.id.ft_superplayer);
        playerCard = (CardView) contentView.findViewById(R.id.cardview_player);
        parkImageList = (RecyclerView) contentView.findViewById(R.id.rcv_park_img_list);
        positionText = (TextView) contentView.findViewById(R.id.tv_position);
        // The picture carousel is horizontal and snaps each swipe to the nearest image;
        // showParkImages later derives the "n/total" label from the first visible position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        parkImageList.setLayoutManager(linearLayoutManager);
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(parkImageList);

        mapLayout.setOnClickListener(this);
        cityNameText.setOnClickListener(this);
        parkNameText.setOnClickListener(this);
        cityNameText.setText(cityName);
        // The video box is 40 dp narrower than the screen and about 16:9. For example, 1080 px
        // minus 120 px gives a width of 960 and a height of (int)(960 × 9.02 / 16) = 541.
        ViewGroup.LayoutParams lp = playerContainer.getLayoutParams();
        lp.width = mApplication.getWidth() - DensityUtils.dp2px(getActivity(),40);
        lp.height = (int) ((float) lp.width * 9.02f / 16);
        playerContainer.setLayoutParams(lp);
        //推荐路线
        initGallery();

        //初始化"游"的view
        initPlayView();

        //初始化"玩"的view
        initFunView();

        //推荐餐饮
        initFoodView();

        /**
         * 初始化立即购票按钮
         */
        initBuyTicketButton(dm);

        /**
         * 景区简介相关控件
         */
        introduceText = contentView.findViewById(R.id.tv_scenic_introduce);
        // The summary views are bound last, but still inside initView, which runs before any load
        // starts, so showSceneIntroduce always finds them bound.
        searchMoreText = contentView.findViewById(R.id.tv_search_more);
        expandLayout = contentView.findViewById(R.id.ll_expand);
    }

    /**
     * 初始化"游"的view
     */
    private void initPlayView() {
        // A vertical list with its own nested scrolling turned off, so the travel entries scroll
        // with the page rather than inside it.
        playList = (RecyclerView) contentView.findViewById(R.id.recyclerview_play);
        travelEnterImage = (ImageView) contentView.findViewById(R.id.iv_travel_enter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        playList.setLayoutManager(llm);

        playList.setHasFixedSize(true);
        playList.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化"餐饮"的View
     */
    private void initFoodView() {
        // A two-column grid that does not scroll by itself. The HORIZONTAL-orientation divider
        // draws a line to the right of each cell and the VERTICAL one draws a line below each
        // cell, which together give grid lines between the food cards.
        foodList = (RecyclerView) contentView.findViewById(R.id.rcv_stores);
        foodEnterImage = (ImageView) contentView.findViewById(R.id.iv_recommand_food_enter);

        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL,
                        false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        foodList.setLayoutManager(layoutManager);
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(getContext(),
                DividerItemDecoration.HORIZONTAL);
        DividerItemDecoration verticalDivider = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        horizontalDivider.setDrawable(getResources()
                .getDrawable(R.drawable.partition_recommend_food_h));
        verticalDivider
                .setDrawable(getResources().getDrawable(R.drawable.partition_recomend_food_v));
        foodList.addItemDecoration(horizontalDivider);
        foodList.addItemDecoration(verticalDivider);
        foodList.setNestedScrollingEnabled(false);
        foodList.setHasFixedSize(true);
        foodList.setFocusable(false);
    }

    /**
     * 初始化"玩"的View
     */
    private void initFunView() {
        // A single-column list whose vertical scrolling and nested scrolling are turned off, so
        // the outer scroll view moves the whole page; a vertical divider separates the project
        // rows.
        funEnterImage = (ImageView) contentView.findViewById(R.id.iv_recommand_fun_enter);
        funList = (RecyclerView) contentView.findViewById(R.id.rcv_fun_items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayout.VERTICAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        funList.setLayoutManager(layoutManager);
        DividerItemDecoration verticalDivider = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        verticalDivider
                .setDrawable(
                        getResources().getDrawable(R.drawable.partition_recommend_fun_vertical));
        funList.addItemDecoration(verticalDivider);
        funList.setNestedScrollingEnabled(false);
        funList.setHasFixedSize(true);
        funList.setFocusable(false);
    }

    /**
     * The clicked item is cast to a route entity, and its numeric park id and route id are turned
     * into strings for IntelligenceParkRouteActivity.start, with the route name used as the
     * analytics label.
     */
    private void setRouteItemClickListener(RecommendRoutAdapter routAdapter) {
        routAdapter.setOnItemClickListener((view, data, position) -> {

            RecommendRoutBean.RecommendRouteEntity entity = (RecommendRoutBean.RecommendRouteEntity) data;

            IntelligenceParkRouteActivity.start(getContext(), entity.getRouteName(), entity.getRouteIntro(),
                    String.valueOf(entity.getParkId()), String.valueOf(entity.getId()));
            AnalyticsUtils.onEventWithLabel(getContext(), "cityInfoRouteRecommend", entity.getRouteName());
        });
    }

    /**
     * Only the park id, city name and city code go into the arguments; the park name arrives later
     * from the detail response.
     */
    public static ParkDetailFragment newInstance(String parkId, String cityName, String cityCode) {
        ParkDetailFragment parkDetailFragment = new ParkDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID, parkId);
        bundle.putString(CITY_NAME, cityName);
        bundle.putString(CITY_CODE, cityCode);
        parkDetailFragment.setArguments(bundle);
        return parkDetailFragment;
    }

    /**
     * 推荐餐饮
     */
    private void setFoodItemClickListener(RecommendFoodAdapter foodAdapter) {
        // The clicked item is cast to RecommendMsBean. This screen uses its own bundle keys,
        // "park_id", "delifood_id" and "name", rather than PARK_ID, and it also sets an explicit
        // intent action.
        foodAdapter.setOnItemClickListener((view, data, position) -> {
            RecommendMsBean bean = (RecommendMsBean) data;
            Intent intent = new Intent(getActivity(), DeliFoodDetailsActivity.class);
            intent.setAction("com.cyrotec.ftthemepark.deliFoodDetail");
            Bundle bundle = new Bundle();
            bundle.putString("park_id", parkId);
            bundle.putString("delifood_id", "" + bean.getId());
            bundle.putString("name", bean.getDiningName());
            intent.putExtras(bundle);
            startActivity(intent);
            AnalyticsUtils.onEventWithLabel(getContext(), "cityInfoDineWineRecommend", bean.getDiningName());
        });
    }

    /**
     * 园区轮播图
     */
    public void showParkImages(final List<String> list) {
        // A null or empty list leaves the media area unchanged. Otherwise the player card is
        // hidden, the carousel is shown, and the label starts at "1/size".
        if (list != null && list.size() != 0) {
            playerCard.setVisibility(View.GONE);
            parkImageList.setVisibility(View.VISIBLE);
            ParkImgAdapter adapter = new ParkImgAdapter(getContext(), list);
            adapter.setOnItemClickListener(view -> AnalyticsUtils.onEvent(getContext(), "cityInfoTapPictuer"));
            parkImageList.setAdapter(adapter);
            positionText.setText("1/" + list.size());
            parkImageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    switch (newState){
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // The label updates only when scrolling stops. With 5 images and a
                            // first visible position of 2 it reads "3/5", and the modulo keeps the
                            // number between 1 and size even if the position passes the list
                            // length. A position of -1, meaning nothing is visible, leaves the
                            // label as it was.
                            int pos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            if (pos != -1) {
                                int size = list.size();
                                if (size != 0) {
                                    positionText.setVisibility(View.VISIBLE);
                                    positionText.setText(pos % size + 1 + "/" + size);
                                } else {
                                    positionText.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void showRecommendFood(List<RecommendMsBean> msLists) {
        // A null or empty result hides the whole food section; otherwise a new adapter and click
        // handler replace the old ones.
        if (msLists != null && msLists.size() > 0) {
            msLayout.setVisibility(View.VISIBLE);
            RecommendFoodAdapter foodAdapter =
                    new RecommendFoodAdapter(getActivity(), msLists,
                            R.layout.item_recommend_store);
            foodList.setAdapter(foodAdapter);
            setFoodItemClickListener(foodAdapter);
        } else
        {
            msLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 园区视频
     */
    public void showParkVideo(ParkDetailInfoBean parkDetailInfoBean) {
        // Switches the media area to the player and hides the carousel and its position label. Any
        // video already playing is stopped before the new source is set.
        playerCard.setVisibility(View.VISIBLE);
        parkImageList.setVisibility(View.GONE);
        positionText.setVisibility(View.GONE);
        /**
         * 停止正在播放的视频
         */
        FtVodPlayerManger.stopCurrentVideo();

        /**
         * 播放地址
         */
        if (parkDetailInfoBean.getStorageType() == ParkDetailInfoBean.STORAGETYPE_URL) {
            final String url = parkDetailInfoBean.getSmallVideoUrl();
            if (!TextUtils.isEmpty(url)) {
                superPlayer.playWithUrl("", url);
            }
        } else {
            final String fileid = parkDetailInfoBean.getCloudVideoId();
            /**
             * 设置视频文件播放源
             */
            superPlayer.playWithFileId(VOD_APP_ID, fileid);
        }

        /**
         * 视频大小
         */
        String smallVideoFileSize = parkDetailInfoBean.getSmallVideoFileSize();

        /**
         * 视频背景图
         */
        final String smallVideoCover = parkDetailInfoBean.getSmallVideoCover();


        /**
         * 设置视频大小
         */
        superPlayer.setVideoSize(smallVideoFileSize);

        // The cover image is loaded only when the player exposes a cover view.
        final ImageView coverImageView = superPlayer.getCoverImageView();
        if (coverImageView != null) {
            ImageUtils.ImageLoader.loadImage(getContext(), smallVideoCover, coverImageView);
        }
        superPlayer.setEndToScaled(true);
        //监听播放状态的回调
        superPlayer.setPlayStateChangeListener(new SuperPlayerView.PlayStateChangeListener() {
            @Override
            public void prepared() {

            }

            @Override
            public void playBegin() {//点击了播放
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapPlayer");
            }

            @Override
            public void playerError() {

            }

            @Override
            public void pause() {

            }

            @Override
            public void resume() {

            }

            @Override
            public void stopPlay() {

            }

            @Override
            public void replay() {

            }
        });
    }

    @Override
    public void setPresenter(@NonNull ParkDetailContract.ParkDetailPresenter presenter) {
        // Must be called before onLogicPresenter, because loadParkData calls the presenter right
        // away; a null presenter is rejected by checkNotNull.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showRecommendProject(List<RecommendProjectBean> projectBeans) {
        // A non-empty list shows the projects section. The adapter's wait mode comes from
        // isFavorite, which was set for the current park in loadParkData.
        if (projectBeans != null && projectBeans.size() > 0) {
            projectLayout.setVisibility(View.VISIBLE);
            RecommendFunAdapter funAdapter =
                    new RecommendFunAdapter(getActivity(), projectBeans,
                            R.layout.item_recommend_fun);
            funAdapter.setWaitMode(isFavorite);
            funList.setAdapter(funAdapter);
            setFunItemClickListener(funAdapter);
        } else {
            projectLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A failed food request hides the whole food section rather than leaving an empty grid.
     */
    @Override
    public void showRecommendFoodError(ErrorBean error) {
        msLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecommendProjectError(ErrorBean error) {
        projectLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps the response for the address row. A closed park makes the host show a closing dialog;
     * the host is cast to ParkDetailActivity, so this fragment must be hosted by that activity.
     */
    @Override
    public void showParkDetailInfo(ParkDetailInfoBean parkDetailInfoBean) {
        parkDetailInfo = parkDetailInfoBean;

        if (parkDetailInfoBean.isIsClose()) {
            ((ParkDetailActivity) getActivity()).showParkCloseDialog(parkId, parkDetailInfoBean.getParkCloseRemark());
        }

        //加载大图
        final String topBackgroundUrl = parkDetailInfoBean.getTopBackgroundUrl();
        final String parkMapImgUrl = parkDetailInfoBean.getParadisemapwisdomPicUrl();
        ImageUtils.ImageLoader.loadImage(getActivity(), DensityUtils.formatImageUrl(DensityUtils.formatImageUrl(topBackgroundUrl)), parkImage);
        ImageUtils.ImageLoader.loadImage(getActivity(), DensityUtils.formatImageUrl(DensityUtils.formatImageUrl(parkMapImgUrl)), mapPicImage);
        // The park name shown in both the header and the toolbar title comes from the detail
        // response, replacing the one from any earlier park-change event.
        parkName = parkDetailInfoBean.getAssignedParkTypeTypeName();

        parkNameText.setText(parkName);
        centerTitleText.setText(parkName);
        operateTimeText.setText(parkDetailInfoBean.getServiceTime());
        parkAddressText.setText(parkDetailInfoBean.getAddress());

        /**
         * 有视频地址或者有云视频则播放视频，否则展示轮播图
         */
        if (!TextUtils.isEmpty(parkDetailInfoBean.getSmallVideoUrl()) ||
                !TextUtils.isEmpty(parkDetailInfoBean.getCloudVideoId())) {
            showParkVideo(parkDetailInfoBean);

        } else {
            showParkImages(parkDetailInfoBean.getPictureList());

        }
        showSceneIntroduce(parkDetailInfoBean.getSummary());
    }


    @Override
    public void showParkDetailError(ErrorBean error) {
        routeLayout.setVisibility(View.GONE);
    }

    /**
     * The park id is parsed with Integer.valueOf for the ticket and service-time screens, so it
     * must be numeric. The city code and name come from the latest arguments or city-change event.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_ticket_button:
                TicketActivity.startForPark(getContext(), Integer.valueOf(parkId), cityCode, cityName);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapBuyTicket");
                break;
            case R.id.iv_circle_buy:
                TicketActivity.startForPark(getContext(), Integer.valueOf(parkId), cityCode, cityName);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapSuspendBuyTicket");
                break;
            case R.id.map_layout:
                // This intent variable is declared inside this case but is in scope for the whole
                // switch, so the later cases assign to it without declaring it again; the bundle
                // variable declared under route_layout is reused the same way.
                Intent intent = new Intent(getActivity(), ParkMapNewActivity.class);
                intent.putExtra("park_Id", parkId);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_push_bottom_in, R.anim.activity_anim_no);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapNavigationMap");
                break;
            case R.id.ll_operate_time:
                ParkServiceTimeActivity.startWithPark(getContext(), Integer.valueOf(parkId), cityCode, cityName);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapRuningTime");
                break;
            case R.id.ll_address:
                // Navigation needs both a loaded detail response and gate coordinates; when either
                // is missing the tap does nothing and no event is logged.
                if (parkDetailInfo != null && parkDetailInfo.getTrajectory() != null) {
                    navigateToAddress(parkDetailInfo.getAddress(), parkDetailInfo.getTrajectory().getGateLatitude(), parkDetailInfo.getTrajectory().getGateLongitude());
                    AnalyticsUtils.onEvent(getContext(), "cityInfoTapAddress");
                }
                break;
            case R.id.tv_city_name:
            // Tapping the city name and tapping the park name both open the park selector with the
            // current park id.
            case R.id.tv_park_name:
                Intent parkItent = new Intent(getActivity(), SelectParkActivity.class);
                parkItent.putExtra("parkId", parkId);
                startActivity(parkItent);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapSelectPark");
                AnalyticsUtils.onEventWithLabel(getContext(), "clickEveryPageCityPark", "城市介绍");
                break;
            case R.id.rl_play_strategy:
                //跳转玩攻略列表
                intent = new Intent(getActivity(), StrategyListActivity.class);
                intent.putExtra("parkId", parkId);
                startActivity(intent);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapPlayRaidersRecommendList");
                break;
            case R.id.route_layout:
                //跳转路线推荐列表
                intent = new Intent(getActivity(), RecommendRoutActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(PARK_ID, parkId);
                intent.putExtras(bundle);
                startActivity(intent);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapRouteRecommendList");
                break;
            case R.id.project_layout:
                intent = new Intent(getActivity(), RecommendProjectActivity.class);
                bundle = new Bundle();
                bundle.putString(PARK_ID, parkId);
                intent.putExtras(bundle);
                startActivity(intent);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapPlayRecommendList");
                break;
            case R.id.ms_layout:
                intent = new Intent(getActivity(), RecommendMsActivity.class);
                bundle = new Bundle();
                bundle.putString(PARK_ID, parkId);
                intent.putExtras(bundle);
                startActivity(intent);
                AnalyticsUtils.onEvent(getContext(), "cityInfoTapDineWineRecommendList");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops whatever video the shared player manager is playing when the fragment is
        // destroyed.
        super.onDestroy();
        /**
         * 销毁视频
         */
        FtVodPlayerManger.stopCurrentVideo();
    }

    @Override
    public void onDetachView() {
        // The player is paused and then released. EventBus is unregistered before the presenter is
        // dropped, so no later updatePark event can reach loadParkData with a null presenter.
        if (superPlayer != null) {
            superPlayer.onPause();
            superPlayer.release();
        }
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;

    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // Code -2 opens the login screen and also reports the error, -3 is ignored, and every
        // other code, -1999999 included, goes to the error delegate unchanged.
        switch (error.getErrCode()) {
            case -2:
                LoginActivity.launch(getActivity());
                mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
                break;
            case -3:
                break;
            case -1999999:
                mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
                break;
            default:
                mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the fragment leaves the foreground.
        if (superPlayer != null) {
            superPlayer.onPause();
        }
    }

    public boolean handleBackPressed() {
        // Returns false when no player view is bound; otherwise it passes on the player's own
        // answer to the back press.
        if (superPlayer == null) {
            return false;
        }

        return superPlayer.onBackPressed();
    }

    @Override
    public void showTravelStrategiesError(ErrorBean error) {
        playLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecommendRoute(RecommendRoutBean bean) {
        // A null or empty route list hides the route section; otherwise the gallery gets a new
        // adapter and click handler.
        if (bean.getList() != null && bean.getList().size() > 0) {
            routeLayout.setVisibility(View.VISIBLE);
            RecommendRoutAdapter routAdapter =
                    new RecommendRoutAdapter(getContext(), bean.getList(),
                            R.layout.item_recommend_rout);
            galleryList.setAdapter(routAdapter);
            setRouteItemClickListener(routAdapter);
        } else {
            routeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread. It updates only the city fields used by the ticket and
     * service-time screens and the city label, and reloads no data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(UpdateMainContentBusBean bus) {
        cityName = bus.entity.getCityName();
        cityCode = bus.entity.getGaodeCode();
        cityNameText.setText(cityName);
    }

    /**
     * Delivered on the main thread. It switches to the new park id and reloads all five sections;
     * the name set here is replaced once the new detail response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePark(UpdateParkNameBusBean bus) {
        parkName = bus.getParkName();
        parkId = bus.getParkId();
        parkNameText.setText(parkName);
        loadParkData(parkId);
    }

    /**
     * 游记
     */

    @Override
    public void showTravelStrategies(final List<TravelStrategiesBean> travelStrategiesBeans) {

        // At most two strategies are listed. With more than two, the first two are shown and the
        // "more" row is enabled with its arrow; for example, 5 results show 2. With one or two,
        // all are shown and the row is disabled.
        if (travelStrategiesBeans != null && travelStrategiesBeans.size() > 0) {
            playLayout.setVisibility(View.VISIBLE);
            BaseRecyclerViewAdapter travelAdapter = null;
            if (travelStrategiesBeans.size() > 2) {
                strategyLayout.setEnabled(true);
                travelEnterImage.setVisibility(View.VISIBLE);
                travelAdapter = new TravelStrateListAdapter(getActivity(), travelStrategiesBeans.subList(0, 2),
                        R.layout.item_park_detail_travel_list);
            } else {
                strategyLayout.setEnabled(false);
                travelEnterImage.setVisibility(View.GONE);
                travelAdapter = new TravelStrateListAdapter(getActivity(), travelStrategiesBeans,
                        R.layout.item_park_detail_travel_list);
            }
            playList.setAdapter(travelAdapter);

            // The click position indexes the full list. This is safe because the shown items are
            // always its first entries, so positions 0 and 1 match in both lists.
            travelAdapter.setOnItemClickListener((view, data, position) -> {
                ArticleNewDetailActivity.startWithTitle(getActivity(), travelStrategiesBeans.get(position)
                        .getH5Url(),
                        travelStrategiesBeans.get(position)
                                .getAdvertiseName());
                AnalyticsUtils
                        .onEventWithLabel(getContext(), "cityInfoPlayRaiders", travelStrategiesBeans.get(position)
                                .getAdvertiseName());
            });
        } else {
            playLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendRouteError(ErrorBean error) {
        routeLayout.setVisibility(View.GONE);
    }
}
