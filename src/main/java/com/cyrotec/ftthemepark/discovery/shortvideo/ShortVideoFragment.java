/*
 * Drives a vertical, page-by-page feed of short videos: a PagerLayoutManager reports each snapped
 * page, and that starts the player in the page's view and asks for the next page of data when the
 * last item is reached. Data arrives from the presenter in showVideos, which replaces or appends
 * depending on loadMode and advances pageIndex until the server's last page. Like and share taps
 * go to the presenter, whose results update the on-screen item or go to the host activity's
 * ShareListener. The player manager is paused, resumed and stopped with the fragment's lifecycle,
 * and watch time for the current video is reported when playback moves on or the view is detached.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.PageBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.discovery.shortvideo.adapter.ShortVideoAdapter;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoBean;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoContract;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoShareBean;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.cyrotec.ftthemepark.widget.likebutton.LikeButton;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.lfp.lfp_base_recycleview_library.layoutmanager.PagerLayoutManager;
import com.tencent.liteav.demo.play.ftplayer.shortvideo.FTShortVideoManager;
import com.tencent.liteav.demo.play.ftplayer.shortvideo.FTShortVideoPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 短视频Fragment
 */

public class ShortVideoFragment extends BaseHttpFragment implements ShortVideoContract.View {


    public static final String TAG = ShortVideoFragment.class.getSimpleName();
    /**
     * Cache key whose absence (default true) means the swipe guide animation has not been shown
     * yet.
     */
    private static final String FIRST_VIDEO_GUIDE_KEY = "first_short_video";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.rcv_shortVideo)
    RecyclerView rcvShortVideo;
    @BindView(R.id.fl_guide)
    FrameLayout flGuide;
    @BindView(R.id.lottie_video)
    LottieAnimationView lottieVideo;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private Activity activity;
    private ShareListener shareListener;
    /**
     * Next page to request; set to 1 by loadFirstPage and incremented by showVideos while pages
     * remain.
     */
    private int pageIndex;
    private int parkId;
    private int videoId;
    // 0: first page (replace data), 1: next page (append data)
    private int loadMode;
    private ShortVideoAdapter adapter;
    /**
     * Player inside the currently snapped item; reportPlayProgress reads it before it is replaced.
     */
    private FTShortVideoPlayerView playerView;
    private PagerLayoutManager layoutManager;

    private ShortVideoContract.Presenter presenter;
    private View shareView;

    /**
     * Time in milliseconds when playerView was last started; 0 means nothing has played yet.
     */
    private long lastPlayStartTime;
    private boolean isLastPage;
    /**
     * Adapter position of each video whose like request is pending, taken when the like was tapped.
     */
    private final Map<ShortVideoBean, Integer> likePositions = new HashMap<>();


    public static ShortVideoFragment newInstance(int parkId, int id) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle arg = new Bundle();
        arg.putInt("park_id", parkId);
        arg.putInt("id", id);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recommend_short_video;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        if (pbLoading.getVisibility() == View.VISIBLE) {
            pbLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVideos(PageBean pageBean, List<ShortVideoBean> dataBeanList) {
        // An empty result counts as "no videos" only on the first page; an empty later page is
        // simply appended.
        if (pageIndex == 1 && (dataBeanList == null || dataBeanList.isEmpty())) {
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (loadMode == 0) {
            adapter.replaceData(dataBeanList);
            if (!NetworkUtils.isWifi(activity)) {
                showSnackbarTip(R.string.preedu_not_wifi_tip);
            }
        } else {
            adapter.appendData(dataBeanList);
        }

        // Example: page 1 of 3 sets pageIndex to 2 for the next request; when page 3 arrives,
        // pageIndex equals totalPage, isLastPage becomes true and onPageSelected stops asking for
        // more.
        if (pageBean.getPageIndex() == pageBean.getTotalPage()) {
            isLastPage = true;
        } else {
            pageIndex++;
        }
    }

    @Override
    public void showShareInfo(final ShortVideoShareBean shareBean) {
        // Re-enables the share button after both success and failure so it is never left disabled.
        shareVideo(shareBean);
        setShareEnabled(true);
    }

    @Override
    public void showShareError(ErrorBean errorBean) {
        setShareEnabled(true);
    }

    @Override
    public void onFollowResult(ShortVideoBean videoBean, boolean isChecked, ErrorBean errorBean) {
        // Applies the change locally whatever errorBean holds; for example 9 likes become 10 when
        // checked and 8 when unchecked.
        videoBean.setLike(isChecked);
        int likeCount = videoBean.getLikeNumber();
        videoBean.setLikeNumber(isChecked ? ++likeCount : --likeCount);
        // Updates the view at the liked video's position, if it is still laid out; otherwise the
        // updated bean is shown when that item is bound again.
        Integer position = likePositions.remove(videoBean);
        RecyclerView.ViewHolder viewHolder = position == null ? null
                : rcvShortVideo.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof BaseRecyclerViewAdapter.SpaViewHolder) {
            BaseRecyclerViewAdapter.SpaViewHolder holder = (BaseRecyclerViewAdapter.SpaViewHolder) viewHolder;
            LikeButton likeButton = holder.getView(R.id.btn_like);
            TextView tvLikeNumber = holder.getView(R.id.tv_likeNum);
            likeButton.setLiked(isChecked);
            tvLikeNumber.setText(videoBean.getFormatLikeNumber());
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    private void shareVideo(ShortVideoShareBean shareBean) {
        // A null share bean leaves the share button state to the caller, which re-enables it in
        // showShareInfo.
        if (null != shareBean) {
            WebContent webContent = new WebContent();
            webContent.title = shareBean.getTitle();
            webContent.description = shareBean.getDescription();
            webContent.thumbUrl = shareBean.getIconUrl();
            webContent.webUrl = shareBean.getUrl();
            shareListener.onShareRequested(shareBean.getId(), webContent);
        }
    }

    private void setupRecyclerView() {
        layoutManager = new PagerLayoutManager(activity);
        // Sets the layout manager's extra space to half of mApplication.getHeight().
        layoutManager.setExtraSpace(mApplication.getHeight() / 2);
        layoutManager.setOnPageChangeListener(new PagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, View itemView) {
                // Starts the newly snapped video first; reaching the last loaded item then
                // triggers the next page unless the server reported the last page.
                startPlayVideo(itemView);
                if (!isLastPage && position == adapter.getItemCount() - 1) {
                    loadNextPage();
                }
            }

            @Override
            public void onStartLoad(final View view) {
                // The guide shows only while the cached flag is still true; playback of the first
                // video waits until its animation ends, and only then is the flag cleared.
                if ((boolean)mApplication.getCacheData(FIRST_VIDEO_GUIDE_KEY, true)){
                    flGuide.setVisibility(View.VISIBLE);
                    lottieVideo.playAnimation();
                    lottieVideo.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mApplication.saveCacheData(FIRST_VIDEO_GUIDE_KEY, false);
                            flGuide.setVisibility(View.GONE);
                            startPlayVideo(view);
                        }
                    });
                }else{
                    flGuide.setVisibility(View.GONE);
                    startPlayVideo(view);
                }
            }
        });

        adapter = new ShortVideoAdapter(activity, null, R.layout.item_recommend_short_video);
        adapter.setActionListener(new ShortVideoAdapter.OnActionListener() {
            @Override
            public void onLikeChanged(ShortVideoBean videoBean, boolean isLiked) {
                likePositions.put(videoBean, rcvShortVideo.getChildAdapterPosition(layoutManager.getSnapView()));
                presenter.setFollowed(videoBean, isLiked);
            }

            @Override
            public void onShareClick(ShortVideoBean videoBean, View shareView) {
                // Remembers the tapped view so setShareEnabled can disable it until showShareInfo
                // or showShareError arrives, which blocks repeated share requests.
                ShortVideoFragment.this.shareView = shareView;
                presenter.share(videoBean);
                setShareEnabled(false);
            }
        });
        rcvShortVideo.setLayoutManager(layoutManager);
        rcvShortVideo.setHasFixedSize(true);
        // With no item animator, replacing or appending data does not animate the full-screen
        // items.
        rcvShortVideo.setItemAnimator(null);
        rcvShortVideo.setAdapter(adapter);
    }

    private void setupToolbar() {
        ToolbarUtils.init(activity, toolbar);
        toolbar.setNavigationOnClickListener(view -> activity.finish());
    }

    private void loadFirstPage() {
        // loadMode 0 makes showVideos replace the list instead of appending.
        loadMode = 0;
        pageIndex = 1;
        presenter.loadVideos(parkId, videoId, pageIndex);
    }

    private void loadNextPage() {
        loadMode = 1;
        // Reuses pageIndex as already advanced by showVideos; loadMode 1 makes the result append.
        presenter.loadVideos(parkId, videoId, pageIndex);
    }

    //    开始播放视频
    private void startPlayVideo(View view) {
        // Reports watch time for the previous video before playerView is switched to the new
        // item's player.
        reportPlayProgress();
        RecyclerView.ViewHolder viewHolder = rcvShortVideo.getChildViewHolder(view);
        if (viewHolder instanceof BaseRecyclerViewAdapter.SpaViewHolder) {
            BaseRecyclerViewAdapter.SpaViewHolder holder = (BaseRecyclerViewAdapter.SpaViewHolder) viewHolder;
            playerView = holder.getView(R.id.ft_shortVideo);
            playerView.startPlay();
            // The start time is reset here, so each report covers one continuous showing of one
            // video.
            lastPlayStartTime = System.currentTimeMillis();
        }
    }
  //    上报播放时间
    private void reportPlayProgress() {
        if (playerView != null && lastPlayStartTime != 0) {
            long timeCost = System.currentTimeMillis() - lastPlayStartTime;
            // 播放5秒以上才上报
            if (timeCost > 5000) {
                // The video id is read from the player view's tag and sent through presenter.like.
                int videoId = (int) playerView.getTag();
                presenter.like(videoId);
            }
        }
    }


    private void setShareEnabled(boolean shareEnabled) {
        if (null != shareView) {
            shareView.setEnabled(shareEnabled);
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ShareListener, as ShortVideoActivity does; any other host fails
        // fast on attach.
        if (context instanceof ShareListener) {
            shareListener = (ShareListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ShareListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            // Keys match those written by newInstance; without arguments both ids stay 0.
            parkId = getArguments().getInt("park_id");
            videoId = getArguments().getInt("id");
        }
    }

    @Override
    public void onDetachView() {
        // Reports the current video's watch time before stopping playback and dropping the
        // presenter; after this, nothing in the fragment may call presenter.
        reportPlayProgress();
        FTShortVideoManager.stopVideo();
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLogicPresenter() {
        // The toolbar and list must be set up before the first load, since showVideos writes into
        // the adapter.
        setupToolbar();
        setupRecyclerView();
        loadFirstPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        FTShortVideoManager.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        FTShortVideoManager.resumeVideo();
    }

    @Override
    public void setPresenter(@NonNull ShortVideoContract.Presenter presenter) {
        // Stores the presenter after a not-null check; onLogicPresenter uses it, so it must be set
        // before that runs.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Lets the fragment hand prepared share content and the video id to its host, which owns the
     * share dialog.
     */
    interface ShareListener {
        void onShareRequested(int id, WebContent webContent);
    }

}
