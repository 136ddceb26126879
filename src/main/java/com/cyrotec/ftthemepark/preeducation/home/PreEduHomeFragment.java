/*
 * Builds the early-education home screen: a banner plus video, cartoon, game and short-video
 * sections. Each section is filled from presenter callbacks and hidden when its group has no
 * items. Every section has a state field that starts at STATE_NONE, which has the same value as
 * STATE_LOADING, and each callback turns it into loaded or failed before calling checkLoadState.
 * That check shows the no-network page only when all five sections failed and no home data ever
 * arrived. onLogicPresenter must set up the lists and adapters before any request, because the
 * bind methods use those adapters directly.
 */
package com.cyrotec.ftthemepark.preeducation.home;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.PreEduCartoonActivity;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivity;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.PreEduGameActivity;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.preeducation.game.gameview.PreEduGameViewActivity;
import com.cyrotec.ftthemepark.preeducation.home.adapter.EduHomeCartoonAdapter;
import com.cyrotec.ftthemepark.preeducation.home.adapter.EduHomeGameAdapter;
import com.cyrotec.ftthemepark.preeducation.home.adapter.EduHomeShortVideoAdapter;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomeContract;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduFreshHeadView;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduLoadingView;
import com.cyrotec.ftthemepark.preeducation.shortvideo.PreEduShortVideoActivity;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoGroupBean;
import com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivity;
import com.cyrotec.ftthemepark.preeducation.video.videolist.EduVideotemsAdapter;
import com.cyrotec.ftthemepark.preeducation.video.videolist.PreEduVideoActivity;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 幼教首页 Fragment
 */
public class PreEduHomeFragment extends BaseLoadDataHttpFragment implements PreEduHomeContract.PreEduHomeView {

    /**
     * Fragment tag that the hosting activity passes when it adds this fragment to its container.
     */
    public static final String TAG = "PreEduHomeFragment";

    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;

    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    @BindView(R.id.nts_content)
    NestedScrollView ntsContent;

    @BindView(R.id.rcv_home_video)
    RecyclerView rcvHomeVideo;

    @BindView(R.id.rcv_cartoons)
    RecyclerView rcvCartoons;

    @BindView(R.id.rcv_games)
    RecyclerView rcvGames;

    @BindView(R.id.rcv_shortVideo)
    RecyclerView rcvShortVideo;

    /**
     * Scroll distance handed to the toolbar on every scroll event together with the current
     * offset.
     */
    private int toolbarThreshold = 100;

    /**
     * Set through setPresenter and set to null in onDetachView, so every use between those two
     * calls assumes it is present.
     */
    PreEduHomeContract.PreEduHomePresenter presenter;


    @BindView(R.id.tv_game_group_name)
    TextView tvGameGroupName;

    @BindView(R.id.tv_video_group_name)
    TextView tvVideoGroupName;

    @BindView(R.id.tv_cartoon_group_name)
    TextView tvCartoonGroupName;

    @BindView(R.id.tv_short_video_group_name)
    TextView tvShortVideoGroupName;

    @BindView(R.id.ll_games)
    ViewGroup vgGames;

    @BindView(R.id.ll_video)
    ViewGroup vgVideo;

    @BindView(R.id.ll_cartoon)
    ViewGroup vgCartoon;


    @BindView(R.id.ll_shortVideo)
    ViewGroup vgShortVideo;

    @BindView(R.id.ll_nav_game)
    ViewGroup vgNavGame;

    @BindView(R.id.ll_nav_video)
    ViewGroup vgNavVideo;

    @BindView(R.id.ll_nav_cartoon)
    ViewGroup vgNavCartoon;

    @BindView(R.id.ll_nav_short_video)
    ViewGroup vgNavShortVideo;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Created on first use by hideLoadingIndicator and reused afterwards; showRefreshing hides it
     * when it exists.
     */
    PreEduLoadingView loadingView;

    private static final int STATE_NONE = 0;
    /**
     * Equal to STATE_NONE, so a section that was just reset counts as still loading in
     * checkLoadState and holds back the no-network decision.
     */
    private static final int STATE_LOADING = STATE_NONE;
    private static final int STATE_FAILED = -1;
    private static final int STATE_LOADED = 1;

    /**
     * Per-section results: STATE_NONE while waiting, STATE_LOADED after a show callback,
     * STATE_FAILED after the matching failure callback.
     */
    private int bannerState = STATE_NONE;
    private int videoState = STATE_NONE;
    private int cartoonState = STATE_NONE;
    private int gameState = STATE_NONE;
    private int shortVideoState = STATE_NONE;

    /**
     * Set to true by showHomeData and never set back to false in this class. Once home data has
     * arrived, checkLoadState never switches to the no-network page again, even if a later refresh
     * fails.
     */
    private boolean hasData = false;

    private EduHomeGameAdapter gameAdapter;

    private EduHomeCartoonAdapter cartoonAdapter;

    private EduHomeShortVideoAdapter shortVideoAdapter;

    /**
     * Hides the whole short-video block for a null group, a null item list or an empty list.
     * Otherwise it shows the block, sets the title and replaces the data in the adapter built in
     * initShortVideoList.
     */
    private void bindShortVideoGroup(ShortVideoGroupBean bean) {
        if (bean == null || bean.getItems() == null || bean.getItems().isEmpty()) {
            vgShortVideo.setVisibility(View.GONE);
            return;
        } else {
            vgShortVideo.setVisibility(View.VISIBLE);
        }

        tvShortVideoGroupName.setText(bean.getGroupName());
        shortVideoAdapter.setDataList(bean.getItems());
        shortVideoAdapter.notifyDatas();
    }

    /**
     * Unlike the other sections, builds a fresh adapter on every call instead of refilling one
     * made during setup, so each bind also installs a new click listener.
     */
    private void bindVideoGroup(VideoGroupBean bean) {
        if (bean == null || bean.getItems() == null || bean.getItems().isEmpty()) {
            vgVideo.setVisibility(View.GONE);
            return;
        } else {
            vgVideo.setVisibility(View.VISIBLE);
        }

        tvVideoGroupName.setText(bean.getGroupName());

        // Two columns share the screen width after 20 + 20 + 21 dp of margins and gap. On a 1080
        // px screen at density 3, 61 dp is 183 px, giving (1080 - 183) / 2 = 448 px per item after
        // integer division.
        int itemWidth = (DensityUtils.getDisplayMetrics(getContext()).widthPixels - DensityUtils.dp2px(getContext(), 20 + 20 + 21)) / 2;
        BaseRecyclerViewAdapter<VideoGroupBean.PreEduVideoDesBean> adapter = new EduVideotemsAdapter(getContext(), bean.getItems(), R.layout.item_preedu_video, itemWidth);
        // The tapped object must be a PreEduVideoDesBean or the cast throws. A tap opens the
        // player with the item id, saves a click record of type 3 and sends an analytics event.
        adapter.setOnItemClickListener((view, o, i) -> {
            VideoGroupBean.PreEduVideoDesBean clickBean = (VideoGroupBean.PreEduVideoDesBean) o;
            PreEduVideoPlayerActivity.start(getContext(), clickBean.getId());
            //保存统计数据
            BehaviorLogger.logEntityEvent(clickBean.getId(), 3);
            AnalyticsUtils.trackEvent(getContext(), "educationTapRecommendVideo");
        });
        rcvHomeVideo.setAdapter(adapter);
    }

    /**
     * Restarts every section request. When showLoading is true, the loading view is put on screen
     * first; pull-to-refresh passes false and skips it.
     */
    private void loadData(boolean showLoading) {
        if (showLoading) {
            hideLoadingIndicator();
        }
        // Each state is reset to STATE_NONE, which checkLoadState treats as loading, so the
        // no-network page is not decided until the sections answer again.
        bannerState = STATE_NONE;
        presenter.openShortVideoList();
        videoState = STATE_NONE;
        presenter.openGameList();
        cartoonState = STATE_NONE;
        presenter.loadHomeData();
        gameState = STATE_NONE;
        presenter.refreshHomeData();
        shortVideoState = STATE_NONE;
        presenter.openCartoonList();
    }

    public static PreEduHomeFragment newInstance() {
        return new PreEduHomeFragment();
    }

    /**
     * Sizes the banner to the full application width with a fixed height-to-width ratio, so the
     * image keeps the same proportion on every screen.
     */
    private void initBannerHeight() {

        ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();

        int w = mApplication.getWidth();
        // The height is truncated to an int: a width of 1080 gives 1080 * 0.42513368 = 459.14,
        // stored as 459.
        int h = (int) (w * 0.42513368F);

        layoutParams.width = w;
        layoutParams.height = h;

        ivBanner.setLayoutParams(layoutParams);
    }

    /**
     * Records the banner result and re-evaluates the page state; the other set...State methods
     * follow the same pattern for their own sections.
     */
    private void setBannerState(boolean b) {
        bannerState = b ? STATE_LOADED : STATE_FAILED;
        checkLoadState();
    }

    /**
     * Horizontal strip whose single adapter starts empty and is refilled by bindCartoonGroup.
     */
    private void initCartoonList() {
        rcvCartoons.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Three items share the width after 82 dp of margins and gaps. At 1080 px and density 3
        // that is (1080 - 246) / 3 = 278 px each.
        int itemWidth = (DensityUtils.getDisplayMetrics(getContext()).widthPixels - DensityUtils.dp2px(getContext(), 82.0F)) / 3;
        cartoonAdapter = new EduHomeCartoonAdapter(getContext(), new ArrayList<>(), R.layout.item_preedu_home_cartoon, itemWidth);
        rcvCartoons.setAdapter(cartoonAdapter);
        rcvCartoons.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(getContext(), 20), false));
        // Nested scrolling is switched off on each list so that the surrounding NestedScrollView
        // does the scrolling.
        rcvCartoons.setNestedScrollingEnabled(false);
        rcvCartoons.setHasFixedSize(true);
        rcvCartoons.setFocusable(false);

        // Cartoon taps do not open a screen directly; they pass the item id to the presenter's
        // onNavItemClick.
        cartoonAdapter.setOnItemClickListener((view, o, i) -> {
            CartoonGroupBean.CartoonItemsBean bean = (CartoonGroupBean.CartoonItemsBean) o;
            presenter.onNavItemClick(bean.getId());
        });
    }

    private void setCartoonState(boolean b) {
        cartoonState = b ? STATE_LOADED : STATE_FAILED;
        checkLoadState();
    }

    private void setGameState(boolean b) {
        gameState = b ? STATE_LOADED : STATE_FAILED;
        checkLoadState();
    }

    private void initGameList() {
        // Four-column grid backed by one adapter whose data bindGameGroup replaces.
        rcvGames.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gameAdapter = new EduHomeGameAdapter(getContext(), new ArrayList<>(), R.layout.item_preedu_home_game);
        rcvGames.setAdapter(gameAdapter);
        rcvGames.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(getContext(), 20), false));
        rcvGames.setNestedScrollingEnabled(false);
        rcvGames.setHasFixedSize(true);
        rcvGames.setFocusable(false);
        // Opens the game view with both the id and the game URL of the tapped item, then saves a
        // click record of type 1 and tracks an analytics event.
        gameAdapter.setOnItemClickListener((view, o, i) -> {
            GameGroupBean.GameBean bean = (GameGroupBean.GameBean) o;
            PreEduGameViewActivity.start(getActivity(), bean.getId(), bean.getGameUrl());
            //保存统计数据
            BehaviorLogger.logEntityEvent(bean.getId(), 1);
            AnalyticsUtils.trackEvent(getContext(), "educationTapRecommendGame");
        });
    }

    private void initVideoList() {
        // Two-column vertical grid. Its adapter is only set later by bindVideoGroup, so the list
        // stays empty until video data arrives.
        rcvHomeVideo.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false));
        rcvHomeVideo.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(getContext(), 21), false));
        rcvHomeVideo.setNestedScrollingEnabled(false);
        rcvHomeVideo.setHasFixedSize(true);
        rcvHomeVideo.setFocusable(false);
    }

    /**
     * Synchronized so that overlapping state updates are evaluated one at a time. It always hides
     * the loading view first, then decides the page: any section still loading makes it wait, all
     * five failed shows the no-network page, and any other mix hides that page. Example: four
     * sections loaded and short video failed ends in isNetShow(false).
     */
    private synchronized void checkLoadState() {
        showRefreshing();
        mSmartRefresh.finishRefresh();

        if (hasData) {
            //已有数据时不切换无网络页面
            return;
        }

        // One section still at STATE_NONE postpones the decision; that section's own callback
        // calls this method again later.
        if (bannerState == STATE_LOADING || videoState == STATE_LOADING || cartoonState == STATE_LOADING || gameState == STATE_LOADING || shortVideoState == STATE_LOADING) {
            return;
        }
        // Only a failure of all five sections counts as no network; a single success is enough to
        // keep the content visible.
        if (bannerState == STATE_FAILED && videoState == STATE_FAILED && cartoonState == STATE_FAILED && gameState == STATE_FAILED && shortVideoState == STATE_FAILED) {
            isNetShow(true);
            return;
        }
        isNetShow(false);
    }

    private void setShortVideoState(boolean b) {
        shortVideoState = b ? STATE_LOADED : STATE_FAILED;
        checkLoadState();
    }

    /**
     * Each navigation entry opens the full list screen for its section and logs its own analytics
     * event.
     */
    private void initNavigation() {
        vgNavGame.setOnClickListener((view) -> {
            PreEduGameActivity.start(getActivity());

            AnalyticsUtils.trackEvent(getContext(), "educationTapGame");
        });

        vgNavVideo.setOnClickListener((view) -> {
            PreEduVideoActivity.launch(getActivity());
            AnalyticsUtils.trackEvent(getContext(), "educationTapVideoAlbum");
        });

        vgNavCartoon.setOnClickListener((view) -> {
            PreEduCartoonActivity.start(getActivity());

            AnalyticsUtils.trackEvent(getContext(), "educationTapBook");
        });

        vgNavShortVideo.setOnClickListener((view) -> {
            PreEduShortVideoActivity.start(getActivity());

            AnalyticsUtils.trackEvent(getContext(), "educationTapShortVideo");
        });
    }

    /**
     * Three-column grid with 30 dp spacing whose single adapter is refilled by
     * bindShortVideoGroup. A tap opens the short-video screen with the tapped item's id.
     */
    private void initShortVideoList() {
        rcvShortVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        shortVideoAdapter = new EduHomeShortVideoAdapter(getContext(), new ArrayList<>(), R.layout.item_preedu_home_short_video);
        rcvShortVideo.setAdapter(shortVideoAdapter);
        rcvShortVideo.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(getContext(), 30), false));
        rcvShortVideo.setNestedScrollingEnabled(false);
        rcvShortVideo.setHasFixedSize(true);
        rcvShortVideo.setFocusable(false);
        shortVideoAdapter.setOnItemClickListener((view, o, i) -> {
            ShortVideoGroupBean.ShortVideoBean bean = (ShortVideoGroupBean.ShortVideoBean) o;
            PreEduShortVideoActivity.startWithId(getActivity(), bean.getId());

            AnalyticsUtils.trackEvent(getContext(), "educationTapRecommendShortVideo");
        });
    }

    private void setVideoState(boolean b) {
        videoState = b ? STATE_LOADED : STATE_FAILED;
        checkLoadState();
    }

    /**
     * Called with the banner URL from both showBanner and showHomeData; the local banner mipmap is
     * passed to the loader together with the URL.
     */
    private void loadBanner(String url) {
        ImageUtils.ImageLoader.load(getContext(),
                url,
                R.mipmap.preedu_home_banner,
                ivBanner);
    }

    @Override
    public void hideRefreshing() {
        setBannerState(false);
    }

    /**
     * The state is set before binding, so checkLoadState counts the section as loaded even if the
     * group turns out empty and its block is hidden.
     */
    @Override
    public void showShortVideo(ShortVideoGroupBean bean) {
        setShortVideoState(true);
        bindShortVideoGroup(bean);
    }

    /**
     * Does nothing for a null or empty hint list. Otherwise it opens the picture preview, saves a
     * click record of type 2 and logs an event. The list must be an ArrayList at runtime for the
     * cast to succeed.
     */
    @Override
    public void showSearchHints(int categoryId, List<String> hints) {
        if (hints != null && hints.size() > 0) {
            PicturePreviewActivity.start(getActivity(),
                    categoryId,
                    (ArrayList<String>) hints);
            //保存统计数据
            BehaviorLogger.logEntityEvent(categoryId, 2);

            AnalyticsUtils.trackEvent(getContext(), "educationTapRecommendBook");
        }
    }

    @Override
    public void showVideo(VideoGroupBean body) {
        setVideoState(true);
        bindVideoGroup(body);
    }

    /**
     * Binds every section at once from a combined response without touching the per-section
     * states, so on its own it does not move checkLoadState forward.
     */
    @Override
    public void showHomeData(String bannerUrl, VideoGroupBean videoGroup, CartoonGroupBean cartoonGroup, GameGroupBean gameGroup, ShortVideoGroupBean shortVideoGroup) {
        // The short-video group is not part of this test, so a response carrying only short videos
        // leaves hasData false. The groups are only checked for null here, so a group with no
        // items still sets hasData.
        if (!TextUtils.isEmpty(bannerUrl) || videoGroup != null || cartoonGroup != null || gameGroup != null) {
            hasData = true;
        }

        // Each bind hides its block for a null or empty group, so partial data shows only the
        // sections that have items.
        loadBanner(bannerUrl);
        bindVideoGroup(videoGroup);
        bindCartoonGroup(cartoonGroup);
        bindGameGroup(gameGroup);
        bindShortVideoGroup(shortVideoGroup);
    }

    /**
     * Failure callbacks map to sections as follows: showEmptyState marks video, showErrorState
     * marks cartoon, hideEmptyState marks game, showLoadComplete marks short video, and
     * hideRefreshing marks the banner as failed.
     */
    @Override
    public void showEmptyState() {
        setVideoState(false);
    }

    @Override
    public void showErrorState() {
        setCartoonState(false);
    }

    @Override
    public void hideEmptyState() {
        setGameState(false);
    }

    @Override
    public void showGame(GameGroupBean body) {
        setGameState(true);
        bindGameGroup(body);
    }

    /**
     * Hides the loading view if one was created, then calls finishRefresh() on the refresh layout;
     * checkLoadState runs this on every state change.
     */
    @Override
    public void showRefreshing() {
        if (loadingView != null) {
            loadingView.hide();
        }

        mSmartRefresh.finishRefresh();
    }

    @Override
    public void showCartoon(CartoonGroupBean body) {
        setCartoonState(true);
        bindCartoonGroup(body);
    }

    /**
     * Creates the loading view on the first call and shows it; loadData(true) reaches it.
     */
    @Override
    public void hideLoadingIndicator() {
        if (loadingView == null) {
            loadingView = new PreEduLoadingView(getActivity());
        }
        loadingView.show();
    }

    /**
     * After the base class toggles the no-network page, attaches a handler to its back button that
     * finishes the activity. The handler is set again on every call.
     */
    @Override
    public void isNetShow(boolean b) {
        super.isNetShow(b);
        no_net_id.findViewById(R.id.iv_back).setOnClickListener((view) -> {
            getActivity().finish();
        });
    }

    /**
     * Cancels the presenter's requests and drops the reference. The presenter field is null
     * afterwards, so callbacks and taps that use it must not run after detach.
     */
    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean body) {

    }

    /**
     * Setup order matters: the toolbar, banner size, navigation and all four lists are prepared
     * before any request, because the bind methods use the adapters and views created here.
     * openVideoList is requested here in addition to the five calls in loadData.
     */
    @Override
    public void onLogicPresenter() {
        mLoadingProgressBar.hide();
        initToolbar();
        initBannerHeight();
        initNavigation();
        initVideoList();
        initCartoonList();
        initGameList();
        initShortVideoList();
        presenter.openVideoList();
        loadData(true);
        initRefresh();
        //点击刷新
        net_btn.setOnClickListener((v) -> {
            // The retry button on the no-network page reruns every request and shows the loading
            // view again.
            loadData(true);
        });
    }

    /**
     * Rejects a null presenter immediately through checkNotNull.
     */
    @Override
    public void setPresenter(@NonNull PreEduHomeContract.PreEduHomePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showBanner(String url) {
        setBannerState(true);
        loadBanner(url);
    }

    @Override
    public void showLoadComplete() {
        setShortVideoState(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_preedu_home;
    }

    /**
     * A PreEduFreshHeadView is created and handed to the refresh layout. The lambda given to it
     * reloads all sections with loadData(false), so no loading view appears during a pull.
     */
    private void initRefresh() {
        PreEduFreshHeadView refreshHeader = new PreEduFreshHeadView(getContext());
        mSmartRefresh.setRefreshHeader(refreshHeader);
        mSmartRefresh.setReboundDuration(500);
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            loadData(false);
        });
    }

    /**
     * Hides the cartoon block for missing or empty items; otherwise it fills the adapter created
     * in initCartoonList.
     */
    private void bindCartoonGroup(CartoonGroupBean bean) {
        if (bean == null || bean.getItems() == null || bean.getItems().isEmpty()) {
            vgCartoon.setVisibility(View.GONE);
            return;
        } else {
            vgCartoon.setVisibility(View.VISIBLE);
        }

        tvCartoonGroupName.setText(bean.getGroupName());
        cartoonAdapter.setDataList(bean.getItems());
        cartoonAdapter.notifyDatas();
    }

    /**
     * The toolbar starts with its title hidden and a back icon that finishes the activity. Its
     * gradient and the status bar style follow the content scroll position.
     */
    private void initToolbar() {

        toolbarGradient.setBackIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitle(R.string.preedu_home_title);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(V -> getActivity().finish());

        ntsContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // Only the vertical offset i1 is used, and it is made non-negative before it goes to
            // updateGradient together with toolbarThreshold.
            int scrollY = Math.abs(i1);
            toolbarGradient.updateScrollAlpha(toolbarThreshold, scrollY);
            // Any scroll away from the top switches to the dark status bar; returning to exactly 0
            // restores the light one.
            boolean showStatusBar = scrollY != 0;
            if (showStatusBar) {
                StatusBarUtils.setDarkStatusBar(getActivity());
            } else {
                StatusBarUtils.setLightStatusBar(getActivity());
            }
        });
    }

    /**
     * Hides the game block for a null or empty group; otherwise it sets the title and replaces the
     * data in the adapter built in initGameList.
     */
    private void bindGameGroup(GameGroupBean bean) {
        if (bean == null || bean.getItems() == null || bean.getItems().isEmpty()) {
            vgGames.setVisibility(View.GONE);
            return;
        } else {
            vgGames.setVisibility(View.VISIBLE);
        }

        tvGameGroupName.setText(bean.getGroupName());
        gameAdapter.setDataList(bean.getItems());
        gameAdapter.notifyDatas();
    }
}
