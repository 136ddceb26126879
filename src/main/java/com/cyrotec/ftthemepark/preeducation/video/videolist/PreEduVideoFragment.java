/*
 * Shows the pre-education video home: a banner, a list of video groups and a gradient toolbar over
 * a pull-to-refresh scroll view. onLogicPresenter sets up the views and calls loadData, which asks
 * the presenter for the groups and the banner. Results come back through showVideoGroups,
 * showVideoPath and the loading and failure callbacks. Tapping a video opens the player for its id
 * and records a view statistic.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduFreshHeadView;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduLoadingView;
import com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivity;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListContract;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PreEduVideoFragment extends BaseLoadDataHttpFragment implements VideoListContract.View {

    /**
     * Used by PreEduVideoActivity as the tag when adding this fragment.
     */
    public static final String FRAGMENT_TAG = "PreEduCartoonFragment";
    /**
     * Set through setPresenter, which rejects null, and cleared in onDetachView.
     */
    VideoListContract.Presenter presenter;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.nts_content)
    NestedScrollView ntsContent;

    @BindView(R.id.toolbar_gradient)
    GradientToolbar  toolbarGradient;

    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    @BindView(R.id.rcv_video_group)
    RecyclerView rcvVideoGroup;

    /**
     * Shown and hidden by the loading callbacks, while the base progress bar stays hidden.
     */
    PreEduLoadingView loadingView;

    // 滚动阈值
    private int scrollThreshold = 100;

    public static PreEduVideoFragment newInstance(){
        return new PreEduVideoFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_preedu_video;
    }

    @Override
    public void onLogicPresenter() {
        mLoadingProgressBar.hide();
        initToolbar();
        // 调整banner高度
        adjustBannerHeight();

        initRecyclerView();
        loadData();

        initRefresh();

        loadingView = new PreEduLoadingView(getActivity());
    }

    /**
     * 调整banner的高度
     */
    private void adjustBannerHeight(){
        // 按比例取高度和宽度
        ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
        layoutParams.width = mApplication.getWidth();

        // Width comes from the application and height keeps a fixed ratio: 1080 px wide gives
        // (int)(1080 * 0.42513368) = 459 px.
        layoutParams.height = (int)(layoutParams.width * 0.42513368f);

        ivBanner.setLayoutParams(layoutParams);
    }

    private void initRefresh(){
        PreEduFreshHeadView   mHeaderView = new PreEduFreshHeadView(getContext());
        mSmartRefresh.setRefreshHeader(mHeaderView);
        mSmartRefresh.setReboundDuration(500);
        mSmartRefresh.setEnableLoadMore(true);
        // The callback given to setOnRefreshListener ignores its layout argument and reruns loadData.
        mSmartRefresh.setOnRefreshListener(refreshlayout -> loadData());
    }

    private void initToolbar() {
        toolbarGradient.setBackIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitle(R.string.preedu_video_title);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(v -> getActivity().finish());

        ntsContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollY = Math.abs(scrollY);
                toolbarGradient.updateScrollAlpha(scrollThreshold,scrollY);

                // At scrollY 0 the status bar font is set light; any offset, even 1 px, sets it
                // dark.
                if(scrollY!=0){
                    StatusBarUtils.setStatusBarDarkFont(getActivity());
                }else {
                    StatusBarUtils.setStatusBarLightFont(getActivity());
                }

            }
        });
    }

    /**
     * Requests the groups and the banner together; it is called on setup, on refresh and on retry.
     */
    private void loadData(){
        presenter.loadVideoGroups();
        presenter.loadVideoPath();
    }

    private void initRecyclerView(){
        rcvVideoGroup.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        rcvVideoGroup.setNestedScrollingEnabled(false);
        rcvVideoGroup.setHasFixedSize(true);
        rcvVideoGroup.setFocusable(false);
    }

    @Override
    public void hideLoading() {
        loadingView.hide();
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void setPresenter(@NonNull VideoListContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }

    @Override
    public void isNetShow(boolean isNetShow) {
        super.isNetShow(isNetShow);

        // no_net_id and net_btn come from the base class; their listeners are set again on every
        // call, whether the argument is true or false.
        ImageView ivBack = (ImageView)no_net_id.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> getActivity().finish());

        net_btn.setOnClickListener(v-> loadData());
    }

    @Override
    public void onDetachView() {
        // The presenter unbinds before the reference is dropped, and a new one must arrive through
        // setPresenter before loadData can run again.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // Only this error code shows the no-network view; other failures leave the screen as it
        // is.
        if(error.getErrCode() == -1999999){
            isNetShow(true);
        }
    }

    @Override
    public void showVideoPath(String bannerVideoUrl) {

        // Loads the banner image from the given URL into ivBanner, with
        // R.mipmap.preedu_video_banner passed as the resource argument.
        ImageLoader.loadImage(getContext(),bannerVideoUrl, R.mipmap.preedu_video_banner, ivBanner);
    }

    @Override
    public void showVideoGroups(List<VideoGroupBean> beanList) {

        // Calls isNetShow(false) before showing data, the counterpart of onLoadFail's
        // isNetShow(true).
        isNetShow(false);
        // 视频播放组的adapter
        EduVideoGroupAdapter emCartoonGroupAdapter = new EduVideoGroupAdapter(getContext(),beanList,R.layout.item_preedu_group);

        // A fresh adapter replaces the previous one on every load.
        rcvVideoGroup.setAdapter(emCartoonGroupAdapter);

        emCartoonGroupAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The cast holds because EduVideoGroupAdapter forwards the inner video item, not
                // the group.
                VideoGroupBean.PreEduVideoDesBean cartoonBean =
                        (VideoGroupBean.PreEduVideoDesBean) item;
                PreEduVideoPlayerActivity.start(getActivity(), cartoonBean.getId());
                BehaviorLogger.logEntityEvent(cartoonBean.getId(), 3);
            }
        });
    }
}
