/*
 * Builds the discovery home screen for the selected park: a short-video card and four
 * recommendation sections (routes, projects, performances and dining), each with a list and links
 * to a full-list screen. onLogicPresenter inflates the stubbed layout, looks up every view,
 * injects the presenter and starts loadData. loadData resets the five cached results, sets
 * pendingLoads to five and fires five presenter requests. Each show callback stores its result,
 * takes one off the counter and calls updateEmptyState, which acts only once all five have
 * answered, choosing between the no-data panel and the content. A park change arrives over
 * EventBus and triggers a reload, while item and map taps open detail or map screens.
 */
package com.cyrotec.ftthemepark.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.StatisticaBaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.discovery.adapter.RecommendMsAdapter;
import com.cyrotec.ftthemepark.discovery.adapter.RecommendPerformAdapter;
import com.cyrotec.ftthemepark.discovery.adapter.RecommendProjectAdapter;
import com.cyrotec.ftthemepark.discovery.adapter.RecommendRoutAdapter;
import com.cyrotec.ftthemepark.discovery.callback.ResultCallback;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryModule;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendContract;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPerformBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPresenter;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendShortVideoBean;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendMsActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendPerformActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendProjectActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendRoutActivity;
import com.cyrotec.ftthemepark.discovery.shortvideo.ShortVideoActivity;
import com.cyrotec.ftthemepark.home.eventbus.UpdateParkNameBusBean;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.pjmap.extra.ProjectBean;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.selectpark.SelectParkActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.refresh.RefreshLayout;
import com.cyrotec.ftthemepark.widget.refresh.view.SimpleEmptyBottomView;
import com.cyrotec.ftthemepark.widget.refresh.view.SimpleRefreshView;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发现
 */
public class DiscoveryHomeFragment extends StatisticaBaseLoadDataHttpFragment
        implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, RecommendContract.View,
        RefreshLayout.OnSimpleRefreshListener, BaseEvent.OnItemClickListener, ResultCallback {

    public static final String TAG = DiscoveryHomeFragment.class.getSimpleName();
    //http
    @Inject
    RecommendPresenter homePresenter;

    /**
     * Scroll changes are reported to this fragment's onScrollChange, whose body is empty.
     */
    private NestedScrollView scrollView;

    /**
     * Entry tiles for the project, performance and dining full-list screens; like the video and
     * route tiles further down, their taps are handled in onClick.
     */
    private LinearLayout projectButton;
    private LinearLayout performButton;
    private LinearLayout msButton;

    /**
     * Header images of each section; a tap on one opens the same screen as that section's tile.
     */
    private ImageView videoImage;
    private ImageView routImage;
    private ImageView projectImage;
    private ImageView performImage;
    private ImageView msImage;
    private TextView parkNameText;
    private ImageView videoCoverImage;
    private TextView videoDescText;
    private TextView videoDurationText;

    /**
     * Lists for the four sections; layout managers are set in initRecyclerViews and adapters are
     * created on the first non-empty result.
     */
    private RecyclerView routRecycler;
    private RecyclerView projectRecycler;
    private RecyclerView performRecycler;
    private RecyclerView msRecycler;

    /**
     * Section headers whose measured heights feed getRoutSectionHeight and
     * getProjectSectionHeight.
     */
    private RelativeLayout routContainer;
    private RelativeLayout projectContainer;
    private RelativeLayout performContainer;
    /**
     * Whole-section wrappers: a show method hides its wrapper on an empty result and shows it
     * otherwise.
     */
    private LinearLayout videoLayout;
    private LinearLayout routLayout;
    private LinearLayout projectLayout;
    private LinearLayout performLayout;
    private LinearLayout msLayout;

    /**
     * "All" links, each opening the full-list screen of its section.
     */
    private TextView allRoutText;
    private TextView allProjectText;
    private TextView allPerformText;
    private TextView allMsText;

    /**
     * Bound by ButterKnife; padded to the status bar height in onLogicPresenter and given a solid
     * color below API 23.
     */
    @BindView(R.id.top_view)
    View top_view;

    /**
     * Pull-to-refresh host; its refresh callback reruns loadData, and updateEmptyState stops it
     * once the last of the five responses is in.
     */
    private RefreshLayout refreshLayout;
    /**
     * Shown by updateEmptyState only when all five results are null or empty.
     */
    private RelativeLayout noDataLayout;

    /**
     * Captured in onAttach and used as the Context for intents, analytics, layout managers and
     * adapters.
     */
    private Activity hostActivity;

    /**
     * Root of the inflated ViewStub; kept so the stub is inflated only once, since a ViewStub that
     * has already replaced itself can't be inflated again.
     */
    private View inflatedView;
    /**
     * Park id as a string, first read from the cache and later replaced by park-change events;
     * loadData only ends any loading state while it is empty or "0".
     */
    private String parkId;
    /**
     * Each adapter is built on the first non-empty result and then reused: later results clear and
     * refill it.
     */
    private RecommendRoutAdapter routAdapter;
    private RecommendProjectAdapter projectAdapter;
    private RecommendPerformAdapter performAdapter;
    private RecommendMsAdapter msAdapter;
    /**
     * Set only through setPresenter and cleared in onDetachView; every request in loadData goes
     * through this reference.
     */
    private RecommendContract.Presenter presenter;
    /**
     * Placeholder laid over inflatedView by initSkeleton and hidden once all loads have answered.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Latest result of each load, reset to null at the start of loadData so updateEmptyState
     * judges only the current round; null and empty are treated alike.
     */
    private RecommendShortVideoBean videoBean;
    private List<RecommendProjectBean> projectBeans;
    private List<RecommendRoutBean.RecommendRouteEntity> routeEntities;
    private List<RecommendMsBean> msBeans;
    private List<RecommendPerformBean> performBeans;
    /**
     * Whether ParkWaitCache reports the user inside the current park; handed to the project
     * adapter as its wait-time flag.
     */
    private boolean isFavoritePark;

    /**
     * 加载数据 counter
     */
    private int pendingLoads;
    /**
     * Number of requests loadData fires; pendingLoads starts here and each of the five show
     * methods takes one off, so changing the number of requests means changing this value too.
     */
    private static final int LOAD_COUNT = 5;
    /**
     * Content area that updateEmptyState hides when the no-data panel shows; showVideo also makes
     * it visible directly.
     */
    private LinearLayout bottomLayout;

    private LinearLayout videoButton;
    private LinearLayout routButton;

    /**
     * Creates the fragment with a single "action" string argument.
     */
    public static DiscoveryHomeFragment newInstance() {
        Bundle args = new Bundle();

        DiscoveryHomeFragment fragment = new DiscoveryHomeFragment();
        args.putString("action", "com.cyrotec.ftthemepark.discovery");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overlays the skeleton layout on the inflated content, without shimmer.
     */
    private void initSkeleton() {
        skeletonScreen = Skeleton.bind(inflatedView)
                .load(R.layout.activity_discovery_skeleton)
                .shimmer(false)
                .show();
    }

    /**
     * Routes and performances scroll horizontally, projects and dining vertically. Nested
     * scrolling is off so the outer NestedScrollView does all vertical scrolling, and the lists
     * are made non-focusable so filling them doesn't give them focus.
     */
    private void initRecyclerViews() {
        LinearLayoutManager routManager = new LinearLayoutManager(hostActivity,
                LinearLayoutManager.HORIZONTAL,false);
        LinearLayoutManager projectManager = new LinearLayoutManager(hostActivity,
                LinearLayoutManager.VERTICAL,false);
        LinearLayoutManager performManager = new LinearLayoutManager(hostActivity,
                LinearLayoutManager.HORIZONTAL,false);
        LinearLayoutManager msManager = new LinearLayoutManager(hostActivity,
                LinearLayoutManager.VERTICAL,false);

        routRecycler.setLayoutManager(routManager);
        routRecycler.setHasFixedSize(true);
        routRecycler.setFocusable(false);
        routRecycler.setNestedScrollingEnabled(false);

        projectRecycler.setLayoutManager(projectManager);
        projectRecycler.setHasFixedSize(true);
        projectRecycler.setFocusable(false);
        projectRecycler.setNestedScrollingEnabled(false);

        performRecycler.setLayoutManager(performManager);
        performRecycler.setHasFixedSize(true);
        performRecycler.setFocusable(false);
        performRecycler.setNestedScrollingEnabled(false);

        msRecycler.setLayoutManager(msManager);
        msRecycler.setHasFixedSize(true);
        msRecycler.setFocusable(false);
        msRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * The list is stored before showPerformList runs, because updateEmptyState, called from inside
     * it, reads the stored field; the other four show callbacks keep the same order.
     */
    @Override
    public void showPerforms(List<RecommendPerformBean> recommendPerformBeans) {
        performBeans = recommendPerformBeans;
        showPerformList(recommendPerformBeans);
    }

    /**
     * Ends the pull-to-refresh animation when the presenter reports completion; updateEmptyState
     * also stops the refresh independently.
     */
    @Override
    public void onRefreshDone() {
        refreshLayout.completeRefresh(true);
    }

    @Override
    public void showMs(List<RecommendMsBean> recommendMsBeans) {
        msBeans = recommendMsBeans;
        showMsList(recommendMsBeans);
    }

    @Override
    public void showProjects(List<RecommendProjectBean> recommendProjectBeans) {
        projectBeans = recommendProjectBeans;
        showProjectList(recommendProjectBeans);
    }

    @Override
    public void showRoutes(List<RecommendRoutBean.RecommendRouteEntity> recommendRouteEntities) {
        this.routeEntities = recommendRouteEntities;
        showRoutList(recommendRouteEntities);
    }

    @Override
    public void showShortVideo(RecommendShortVideoBean recommendShortVideoBean) {
        this.videoBean = recommendShortVideoBean;
        showVideo(recommendShortVideoBean);
    }

    /**
     * Passes the presenter through Preconditions.checkNotNull before keeping it.
     */
    @Override
    public void setPresenter(@NonNull RecommendContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Keeps the host activity as soon as the fragment is attached, before onLogicPresenter needs
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
    }

    /**
     * Every listener bound in bindClickListeners, plus the park name, lands here. A section's
     * tile, header image and "All" link share one case, so all three log the same event and open
     * the same full-list screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Park name logs two analytics events and opens the park picker.
            case R.id.park_name_text:
                AnalyticsUtils.trackEvent(hostActivity, "discoverySwitchPark");
                AnalyticsUtils.trackEventWithExtra(hostActivity, "clickEveryPageCityPark", getString(R.string.discovery));
                Intent switchParkIntent = new Intent(hostActivity, SelectParkActivity.class);
                startActivity(switchParkIntent);
                break;
            // Video tile and image open the video screen through ShortVideoActivity.start instead
            // of a plain Intent.
            case R.id.video_Btn:
            case R.id.video_img:
                AnalyticsUtils.trackEvent(hostActivity, "discoveryFunVideo");
                ShortVideoActivity.start(hostActivity);
                break;
            case R.id.rout_Btn:
            case R.id.rout_img:
            case R.id.all_rout:
                AnalyticsUtils.trackEvent(hostActivity, "discoveryRout");
                Intent routIntent = new Intent(hostActivity, RecommendRoutActivity.class);
                startActivity(routIntent);
                break;
            case R.id.project_Btn:
            case R.id.project_img:
            case R.id.all_project:
                AnalyticsUtils.trackEvent(hostActivity, "discoveryProject");
                Intent projectIntent = new Intent(hostActivity, RecommendProjectActivity.class);
                startActivity(projectIntent);
                break;
            case R.id.perform_Btn:
            case R.id.perform_img:
            case R.id.all_perform:
                AnalyticsUtils.trackEvent(hostActivity, "discoveryPerform");
                Intent performIntent = new Intent(hostActivity, RecommendPerformActivity.class);
                startActivity(performIntent);
                break;
            case R.id.all_ms:
            case R.id.ms_img:
            case R.id.ms_Btn:
                AnalyticsUtils.trackEvent(hostActivity, "discoveryMs");
                Intent MsIntent = new Intent(hostActivity, RecommendMsActivity.class);
                startActivity(MsIntent);
                break;
            default:
        }

    }

    /**
     * Unbinds and drops the presenter, then unregisters from EventBus to match the registration in
     * onLogicPresenter. After this, loadData must not run, because it dereferences presenter.
     */
    @Override
    public void onDetachView() {
        //接触与presenter的绑定
        presenter.unBindPresent();
        presenter = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribes to every posted type and reacts only to UpdateParkNameBusBean: it shows the new
     * name, stores the new id and reloads all five sections.
     */
    @Subscribe
    public void onEvent(Object busType){
        if(busType instanceof UpdateParkNameBusBean){
            UpdateParkNameBusBean bean = (UpdateParkNameBusBean)busType;

            parkNameText.setText(bean.getParkName());
            parkId = bean.getParkId();

            loadData();
        }
    }

    /**
     * Runs when the fragment is shown or hidden among siblings; on showing it logs the page view
     * and restyles the status bar, as onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            AnalyticsUtils.trackEvent(hostActivity, "mainDiscoveryPage");
            StatusBarUtils.applyStatusBarStyle(hostActivity);
        }
    }

    /**
     * Shared item handler for all four adapters; the runtime type of the item picks the detail
     * screen, and numeric ids are passed on as strings, e.g. id 12 becomes "12".
     */
    @Override
    public void onItemClick(View view, Object item, int position) {
        if(item instanceof RecommendRoutBean.RecommendRouteEntity) {
            RecommendRoutBean.RecommendRouteEntity routBean = (RecommendRoutBean.RecommendRouteEntity)item;
            //路线：
            IntelligenceParkRouteActivity
                    .start(hostActivity,
                            routBean.getRouteName(),
                            routBean.getRouteIntro(),
                            String.valueOf(routBean.getParkId()),
                            String.valueOf(routBean.getId()));

            // The route event is logged after the route screen starts, while the other branches
            // log before starting.
            AnalyticsUtils.trackEventWithExtra(hostActivity, "discoveryRoutRecommend", routBean.getRouteName());
        } else if(item instanceof RecommendProjectBean) {
            RecommendProjectBean projectBean = (RecommendProjectBean)item;
            //该项目
            AnalyticsUtils.trackEventWithExtra(hostActivity, "discoveryProjectRecommend", projectBean.getItemName());

            Intent projectInfoIntent = new Intent(hostActivity, ProjectInfoActivity.class);
            Bundle bundle_project = new Bundle();
            bundle_project.putString("itemId", "" + projectBean.getId());
            bundle_project.putString("title", projectBean.getItemName());
            projectInfoIntent.putExtras(bundle_project);
            startActivity(projectInfoIntent);
        } else if(item instanceof RecommendPerformBean) {
            RecommendPerformBean performBean = (RecommendPerformBean)item;
            //该演艺
            AnalyticsUtils.trackEventWithExtra(hostActivity, "discoveryPerformRecommend", performBean.getPerformName());

            // 演出详情
            Intent performIntent = new Intent(hostActivity, ThemeShowDetailActivity.class);
            // Performance details go as individual extras rather than in a Bundle.
            performIntent.putExtra("performId", "" + performBean.getId());
            performIntent.putExtra("performName", performBean.getPerformName());

            startActivity(performIntent);

        } else if(item instanceof RecommendMsBean) {
            RecommendMsBean msBean = (RecommendMsBean)item;
            //该美食
            AnalyticsUtils.trackEventWithExtra(hostActivity, "discoveryMsRecommend", msBean.getDiningName());
            Intent intent = new Intent(hostActivity, DeliFoodDetailsActivity.class);
            // The dining intent carries an explicit action as well as the target class, with id
            // and name in a Bundle.
            intent.setAction("com.cyrotec.ftthemepark.deliFoodDetail");
            Bundle bundle = new Bundle();
            bundle.putString("delifood_id","" + msBean.getId());
            bundle.putString("name",msBean.getDiningName());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Setup order matters: EventBus registration and injection first, the stub inflated once,
     * every view looked up, listeners and lists prepared, and only then parkId read and loadData
     * started, because the show callbacks touch those views.
     */
    @Override
    public void onLogicPresenter() {
        StatusBarUtils.applyStatusBarStyle(hostActivity);
        EventBus.getDefault().register(this);
        //绑定model 绑定view
        getApiServiceComponent().discoveryComponent(new DiscoveryModule(this)).inject(this);

        // Marks the base fragment's load as done and hides its progress bar; isNetShow receives
        // false, since this screen tracks its own loading.
        isLoadSuccessData = true;
        mLoadingProgressBar.hide();
        isNetShow(!isLoadSuccessData);
        if (inflatedView == null) {
            ViewStub vsFunction = rootView.findViewById(R.id.discovery_id);
            inflatedView = vsFunction.inflate();
        }
        // Only before API 23 does the top strip get the color_disable background; from API 23 on
        // it keeps its layout background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            top_view.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.color_disable));
        }

        ToolbarUtils.fitStatusBarHeight(hostActivity, top_view);

        parkNameText = inflatedView.findViewById(R.id.park_name_text);
        // Name and id come from the application cache keys "last_shortparkname" and "last_parkid",
        // defaulting to "" and 0.
        String parkName = (String)mApplication.getCacheData("last_shortparkname", "");
        parkNameText.setText(parkName);
        parkNameText.setOnClickListener(this);

        refreshLayout = inflatedView.findViewById(R.id.refresh_view);
        bottomLayout = inflatedView.findViewById(R.id.bottom_layout);
        refreshLayout.setHeaderView(new SimpleRefreshView(hostActivity));
        refreshLayout.setBottomView(new SimpleEmptyBottomView(hostActivity));
        refreshLayout.setOnSimpleRefreshListener(this);

        noDataLayout = inflatedView.findViewById(R.id.no_data_id);

        videoButton = inflatedView.findViewById(R.id.video_Btn);
        routButton = inflatedView.findViewById(R.id.rout_Btn);
        projectButton = inflatedView.findViewById(R.id.project_Btn);
        performButton = inflatedView.findViewById(R.id.perform_Btn);
        msButton = inflatedView.findViewById(R.id.ms_Btn);

        videoLayout = inflatedView.findViewById(R.id.video_layout);
        routLayout =  inflatedView.findViewById(R.id.rout_layout);
        projectLayout =  inflatedView.findViewById(R.id.project_layout);
        performLayout =  inflatedView.findViewById(R.id.perform_layout);
        msLayout =  inflatedView.findViewById(R.id.ms_layout);

        routContainer = inflatedView.findViewById(R.id.rout_re);
        projectContainer = inflatedView.findViewById(R.id.project_re);
        performContainer = inflatedView.findViewById(R.id.perform_re);

        scrollView = inflatedView.findViewById(R.id.discovery_scroll);
        scrollView.setOnScrollChangeListener(this);


        videoImage = inflatedView.findViewById(R.id.video_img);
        routImage =  inflatedView.findViewById(R.id.rout_img);
        projectImage =  inflatedView.findViewById(R.id.project_img);
        performImage =  inflatedView.findViewById(R.id.perform_img);
        msImage =  inflatedView.findViewById(R.id.ms_img);

        routRecycler = inflatedView.findViewById(R.id.recyclerview_rout);
        projectRecycler = inflatedView.findViewById(R.id.recyclerview_project);
        performRecycler =  inflatedView.findViewById(R.id.recyclerview_perform);
        msRecycler =  inflatedView.findViewById(R.id.recyclerview_ms);

        allRoutText = inflatedView.findViewById(R.id.all_rout);
        allProjectText = inflatedView.findViewById(R.id.all_project);
        allPerformText = inflatedView.findViewById(R.id.all_perform);
        allMsText = inflatedView.findViewById(R.id.all_ms);

        videoCoverImage = inflatedView.findViewById(R.id.iv_video_cover);
        videoDescText = inflatedView.findViewById(R.id.tv_video_desc);
        videoDurationText = inflatedView.findViewById(R.id.tv_video_duration);

        bindClickListeners();
        initRecyclerViews();

        // A missing id becomes "0", which loadData treats as no park; a cached 3 becomes "3".
        parkId = mApplication.getCacheData("last_parkid", 0) + "";

        loadData();
        // The skeleton goes on after the requests start, so updateEmptyState checks it for null in
        // case every response arrives first.
        if (pendingLoads > 0) {
            initSkeleton();
        }
    }

    /**
     * Estimates the content height above the end of the first performance item by stacking section
     * heights; parts not yet laid out count as zero. E.g. route section 370px plus project section
     * 600px plus performance header 50px plus a 300px performance item gives 1320px.
     */
    private int getScrollOffset() {
        int offset = 0;
        if(performRecycler.getChildAt(0) == null) {

            offset = getProjectSectionHeight() + performContainer.getHeight();

        } else {
            offset = getProjectSectionHeight() +
                     performContainer.getHeight() +
                     performRecycler.getChildAt(0).getHeight();
        }

        return offset;
    }

    /**
     * Reruns the full five-request load for the current park.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Returns early when no park is known; otherwise clears the previous results so the empty
     * check can't mix rounds, arms the counter and fires the five requests.
     */
    private void loadData() {
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            refreshLayout.stopRefresh();
            return;
        }

        videoBean = null;
        projectBeans = null;
        routeEntities = null;
        msBeans = null;
        performBeans = null;

        pendingLoads = LOAD_COUNT;
        // parkId must be numeric here, since Integer.parseInt throws NumberFormatException
        // otherwise.
        isFavoritePark = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));

        presenter.loadShortVideo(parkId);

        presenter.loadProjects(parkId, 1,100);

        presenter.loadRoutes(parkId,1, 5);

        presenter.loadMs(parkId,1, 5);

        presenter.loadPerforms(parkId, 1, 5);
    }

    /**
     * isVisible keeps a resumed but hidden fragment from logging a page view or restyling the
     * status bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isVisible()) {
            AnalyticsUtils.trackEvent(hostActivity, "mainDiscoveryPage");
            StatusBarUtils.applyStatusBarStyle(hostActivity);
        }
    }

    /**
     * Map callback from the project, performance and dining adapters, registered via
     * setResultCallback; each branch opens the park map for the current parkId with a ProjectBean
     * holding a type string, the coordinates and the small picture.
     */
    @Override
    public void onResult(Object result) {

        if(result instanceof RecommendProjectBean) {
            RecommendProjectBean projectBean = (RecommendProjectBean)result;
            //该项目的地图
            ProjectBean projectMapBean = new ProjectBean();
            projectMapBean.setType("com.cyrotec.ftthemepark.proIntro");
            projectMapBean.setLatitude(projectBean.getLatitude());
            projectMapBean.setLongitude(projectBean.getLongitude());
            projectMapBean.setSmallPic(projectBean.getSmallPic());
            ProjectMapActivity.startParkMap(hostActivity,
                    parkId,
                    projectBean.getItemName(),
                    projectMapBean);
        } else if(result instanceof RecommendPerformBean) {
            RecommendPerformBean performBean = (RecommendPerformBean)result;
            //演出的地图
            ProjectBean performMapBean = new ProjectBean();
            performMapBean.setType("com.cyrotec.ftthemepark.perform");
            performMapBean.setLatitude(performBean.getLatitude());
            performMapBean.setLongitude(performBean.getLongitude());
            performMapBean.setSmallPic(performBean.getSmallPic());
            ProjectMapActivity.startParkMap(hostActivity,
                    parkId,
                    performBean.getPerformName(),
                    performMapBean);
        } else if(result instanceof RecommendMsBean) {
            RecommendMsBean msBean = (RecommendMsBean)result;
            //美食的地图
            String showSnippet = "";
            // Dining markers get a snippet: the recommend mark and menu style on two lines, or
            // fixed placeholder text when the mark is empty. The '\n' char joins as text because
            // the left operand is already a String, so "Spicy" and "Sichuan" give
            // "Spicy\nSichuan".
            if(TextUtils.isEmpty(msBean.getRecommendMark())){
                showSnippet = "暂无描述";
            }else{
                showSnippet = msBean.getRecommendMark()+ '\n'+msBean.getMenuStyle();
            }
            ProjectBean msMapBean = new ProjectBean();
            msMapBean.setType("com.cyrotec.ftthemepark.deliFood");
            msMapBean.setLatitude(msBean.getLatitude());
            msMapBean.setLongitude(msBean.getLongitude());
            msMapBean.setSnippet(showSnippet);
            msMapBean.setSmallPic(msBean.getSmallPic());
            ProjectMapActivity.startParkMap(hostActivity,
                    parkId,
                    msBean.getDiningName(),
                    msMapBean);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_discovery;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int i, int i1, int i2, int i3) {
    }

    /**
     * Route section height plus the project header plus, once a row is laid out, (first row height
     * + 10dp) times the number of projects, taking every row to be as tall as the first. E.g.
     * route 370px, header 60px, row 150px and 10dp of 30px with 3 projects give 370 + 60 + 540 =
     * 970px.
     */
    private int getProjectSectionHeight() {
        int height = 0;
        if (projectRecycler.getChildAt(0) == null) {
            height = getRoutSectionHeight() + projectContainer.getHeight();

        } else {
            height = getRoutSectionHeight() +
                     projectContainer.getHeight() +
                     ((projectRecycler.getChildAt(0).getHeight() + DensityUtils.dip2px(hostActivity , 10)) * projectBeans.size());
        }
        return height;
    }

    /**
     * Only the header height until a route card is laid out; then card + header + 40dp. E.g. card
     * 200px and header 50px at density 3 (40dp = 120px) give 370px.
     */
    private int getRoutSectionHeight() {
        if(routRecycler.getChildAt(0) == null) {
            return routContainer.getHeight();
        } else {
            return routRecycler.getChildAt(0).getHeight() +
                   routContainer.getHeight() +
                   DensityUtils.dip2px(hostActivity , 40);
        }
    }

    /**
     * Must run after the views are looked up in onLogicPresenter, because every field is
     * dereferenced here; the park name and video cover get their listeners elsewhere.
     */
    public void bindClickListeners() {
        videoImage.setOnClickListener(this);
        routImage.setOnClickListener(this);
        projectImage.setOnClickListener(this);
        performImage.setOnClickListener(this);
        msImage.setOnClickListener(this);

        allRoutText.setOnClickListener(this);
        allProjectText.setOnClickListener(this);
        allPerformText.setOnClickListener(this);
        allMsText.setOnClickListener(this);

        videoButton.setOnClickListener(this);
        routButton.setOnClickListener(this);
        projectButton.setOnClickListener(this);
        performButton.setOnClickListener(this);
        msButton.setOnClickListener(this);
    }

    /**
     * Returns until all five responses are in. Then the skeleton goes, refreshing stops, and the
     * no-data panel shows only if there is no video (null or id 0) and every list is null or
     * empty.
     */
    private void updateEmptyState() {
        if (pendingLoads > 0) {
            return;
        }

        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

        refreshLayout.stopRefresh();

        if ((videoBean == null || videoBean.getId() == 0) &&
                (routeEntities == null || routeEntities.isEmpty()) &&
                (projectBeans == null || projectBeans.isEmpty()) &&
                (performBeans == null || performBeans.isEmpty()) &&
                (msBeans == null || msBeans.isEmpty())) {

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) noDataLayout.getLayoutParams();
            // Places the no-data panel 88dp below the top of its container through its top margin.
            params.topMargin = DensityUtils.dip2px(hostActivity, 88);

            noDataLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The response is counted before the early return, so an empty list still completes the round.
     * A first non-empty result builds the adapter, snap helper and click listener; later ones
     * clear and refill it and scroll back to the first card.
     */
    private void showRoutList(List<RecommendRoutBean.RecommendRouteEntity> recommendRouteEntities) {
        pendingLoads--;
        updateEmptyState();

        if (recommendRouteEntities == null || recommendRouteEntities.isEmpty()) {
            routLayout.setVisibility(View.GONE);
            return;
        }
        routLayout.setVisibility(View.VISIBLE);

        if (routAdapter == null) {
            routAdapter = new RecommendRoutAdapter(hostActivity, recommendRouteEntities, R.layout.item_recommend_rout);
            routRecycler.setAdapter(routAdapter);
            // Attached only with the first adapter, because attaching a second snap helper to the
            // same list throws IllegalStateException.
            new LinearSnapHelper().attachToRecyclerView(routRecycler);
            routAdapter.setOnItemClickListener(this);
        } else {
            routAdapter.clear();
            routAdapter.notifyDatas();
            routAdapter.addAllToLast(recommendRouteEntities);
            routRecycler.scrollToPosition(0);
        }
    }

    /**
     * Follows the same flow as showRoutList; the wait-time flag is set again on every refill
     * because loadData recomputes isFavoritePark for each park, and the fragment is also
     * registered as the map callback.
     */
    private void showProjectList(List<RecommendProjectBean> recommendProjectBeans){
        pendingLoads--;
        updateEmptyState();

        if (recommendProjectBeans == null || recommendProjectBeans.isEmpty()) {
            projectLayout.setVisibility(View.GONE);
            return;
        }
        projectLayout.setVisibility(View.VISIBLE);

        if (projectAdapter == null) {
            projectAdapter = new RecommendProjectAdapter(hostActivity, recommendProjectBeans, R.layout.item_recommend_project);
            projectAdapter.setUseWaitTime(isFavoritePark);
            projectRecycler.setAdapter(projectAdapter);
            projectAdapter.setOnItemClickListener(this);
            projectAdapter.setItemListener(this);
        } else {
            projectAdapter.clear();
            projectAdapter.setUseWaitTime(isFavoritePark);
            projectAdapter.notifyDatas();
            projectAdapter.addAllToLast(recommendProjectBeans);
        }
    }

    /**
     * Horizontal list with snapping like the routes, but a refill does not scroll back to the
     * first item.
     */
    private void showPerformList(List<RecommendPerformBean> recommendPerformBeans){
        pendingLoads--;
        updateEmptyState();

        if (recommendPerformBeans == null || recommendPerformBeans.isEmpty()) {
            performLayout.setVisibility(View.GONE);
            return;
        }
        performLayout.setVisibility(View.VISIBLE);

        if (performAdapter == null) {
            performAdapter = new RecommendPerformAdapter(hostActivity, recommendPerformBeans, R.layout.item_recommend_perform);
            performRecycler.setAdapter(performAdapter);
            new LinearSnapHelper().attachToRecyclerView(performRecycler);
            performAdapter.setOnItemClickListener(this);
            performAdapter.setItemListener(this);
        } else {
            performAdapter.clear();
            performAdapter.notifyDatas();
            performAdapter.addAllToLast(recommendPerformBeans);
        }
    }

    /**
     * Vertical dining list without snapping; the adapter also reports map taps to onResult.
     */
    private void showMsList(List<RecommendMsBean> recommendMsBeans) {
        pendingLoads--;
        updateEmptyState();

        if (recommendMsBeans == null || recommendMsBeans.isEmpty()) {
            msLayout.setVisibility(View.GONE);
            return;
        }
        msLayout.setVisibility(View.VISIBLE);

        if (msAdapter == null) {
            msAdapter = new RecommendMsAdapter(hostActivity, recommendMsBeans, R.layout.item_recommend_ms);
            msRecycler.setAdapter(msAdapter);
            msAdapter.setOnItemClickListener(this);
            msAdapter.setItemListener(this);
        } else {
            msAdapter.clear();
            msAdapter.notifyDatas();
            msAdapter.addAllToLast(recommendMsBeans);
        }
    }

    /**
     * An id of 0 counts as no video, matching the check in updateEmptyState; a real video also
     * forces bottomLayout visible, whether or not the round is complete.
     */
    private void showVideo(RecommendShortVideoBean bean) {
        pendingLoads--;
        updateEmptyState();

        if (bean == null || bean.getId() == 0) {
            videoLayout.setVisibility(View.GONE);
            return;
        }
        bottomLayout.setVisibility(View.VISIBLE);
        videoLayout.setVisibility(View.VISIBLE);
        videoDescText.setText(bean.getName());
        videoDurationText.setText(bean.getVideoDuration());
        // The cover is drawn with corner value 5 on all four corners.
        ImageUtils.ImageLoader.loadRoundedCorner(hostActivity,
                bean.getCoverUrl(),
                5, ImageCorners.Corner.ALL, videoCoverImage);

        // Each result installs a fresh listener, so the logged name is always that of the latest
        // video.
        videoCoverImage.setOnClickListener(view -> {
            ShortVideoActivity.start(hostActivity);
            AnalyticsUtils.trackEventWithExtra(hostActivity, "discoveryFunVideoRecommend",
                    bean.getName());
        });
    }

}
