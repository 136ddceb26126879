/*
 * Plays a list of videos in a SuperPlayerView above a horizontal strip of covers, and offers
 * sharing of the video page. onLogicPresenter reads the video_id argument and asks the presenter
 * for the list and the share content, which come back through showVideoList and showShareContent.
 * Every switch of video goes through playVideo: it stores currentIndex, shows a loading image,
 * highlights the strip item and starts the player. The play-state listener then hides the loading
 * image, applies a pending seek and moves to the next video when one stops. fullScreen, set from
 * the player's callbacks, decides which of the two loading images is used, and onDetachView saves
 * the progress of currentIndex before the presenter is released.
 */
package com.cyrotec.ftthemepark.preeducation.video.player;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduShareDialogFragment;
import com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoBean;
import com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoPlayerContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.bean.ShareItemBean;
import com.tencent.liteav.demo.play.utils.VideoModel;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;
import com.tencent.rtmp.TXLiveBase;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must implement ShareListener, which onAttach enforces.
 */
public class PreEduVideoPlayerFragment extends BaseLoadDataHttpFragment implements VideoPlayerContract.VideoPlayerView {
    public static final String TAG = "PreEduVideoPlayerFragme";

    /**
     * Assigned through setPresenter and set to null in onDetachView after progress is saved.
     */
    VideoPlayerContract.VideoPlayerPresenter presenter;

    @BindView(R.id.iv_preedu_video_close)
    ImageView ivBack;

    @BindView(R.id.super_player_view)
    SuperPlayerView mSuperPlayerView;

    @BindView(R.id.cardview_player)
    CardView cardView;

    @BindView(R.id.iv_tolast)
    ImageView ivToLast;

    @BindView(R.id.tv_tonext)
    ImageView ivToNext;

    @BindView(R.id.rcv_videos)
    RecyclerView rcvVideos;

    @BindView(R.id.ll_videos)
    ViewGroup vgVideos;

    @BindView(R.id.iv_loading)
    ImageView ivSmallLoading;

    @BindView(R.id.iv_bigloading)
    ImageView ivBigLoading;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    private LinearLayoutManager layoutManager;

    private VideosToPlayAdapter adapter;
    private ShareListener shareListener;

    /**
     * Changed only by the full-screen callbacks in onLogicPresenter; showLoading2 and hideLoading2
     * read it to choose ivBigLoading over ivSmallLoading.
     */
    private boolean fullScreen = false;
    /**
     * selectItem animates the scroll only when this is true; adjustPlayerSize sets it to false.
     */
    boolean smoothScroll = false;

    /**
     * Position in videoList of the video most recently started by playVideo; it is the start
     * position when no saved index is given, and the video whose progress onDetachView saves.
     */
    private int currentIndex = 0;
    /**
     * Read from the "video_id" argument, -1 when absent, and passed to the presenter for loading
     * and for saving progress.
     */
    int videoId = -1;

    /**
     * Pixels one arrow tap scrolls the strip; adjustPlayerSize replaces it with the width of
     * vgVideos, so a tap moves by one visible page.
     */
    private int scrollDistance = 450;

    List<PreEduVideoBean> videoList;

    /**
     * Set with seekTime by playVideoAtTime; prepared seeks to seekTime while it is true, and the
     * first playBegin clears it without hiding the loading image.
     */
    boolean pendingSeek = false;
    float seekTime;
    /**
     * Copied into each VideoModel; TXLiveBase gets it only when it is positive.
     */
    int appId = 1400262955;

    /**
     * Built in setupShare and shared by the share button's dialog and the player's own share
     * items.
     */
    private WebContent shareContent;

    /**
     * The id is stored under "video_id", the key onLogicPresenter reads back.
     */
    public static PreEduVideoPlayerFragment newInstance(int videoId) {
        PreEduVideoPlayerFragment fragment = new PreEduVideoPlayerFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("video_id", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty list hides both the strip and the player card and returns before videoList is
     * stored or any listener is set, so videoList stays null and onDetachView saves nothing.
     */
    @Override
    public void showVideoList(List<PreEduVideoBean> videos, int selectedIndex, float seekTime) {

        if (videos.isEmpty()) {
            vgVideos.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            return;
        }

        this.videoList = videos;

        adapter = new VideosToPlayAdapter(getContext(), videos, R.layout.view_player_videodes);
        rcvVideos.setAdapter(adapter);

        // A tap on a cover plays that position, the same path the player's album list uses below.
        adapter.setOnItemClickListener(position -> playVideo(position));

        // A non-negative index resumes a saved video, e.g. index 2 with seekTime 30.5 starts video
        // 2 and prepared later seeks to 30.5; otherwise currentIndex is played, which is 0 on the
        // first load.
        if (selectedIndex >= 0) {
            playVideoAtTime(selectedIndex, seekTime);
        } else {
            playVideo(currentIndex);
        }

        // Names are in the same order as videos, so an index clicked in the player's album maps to
        // the same position in videoList.
        mSuperPlayerView.setAlbumContent(getVideoNames(videos));
        mSuperPlayerView.setOnItemClickListener(position -> playVideo(position));


        // Posted so that the positions and widths read in adjustPlayerSize come from a finished
        // layout rather than the zero values views report before layout.
        rcvVideos.post(() -> {
            adjustPlayerSize();
        });

        initListeners();

        // 设置播放器事件监听器
        mSuperPlayerView.setPlayStateChangeListener(new SuperPlayerView.PlayStateChangeListener() {
            @Override
            public void playBegin() {
                // While a seek is pending, the loading image stays up through the first playBegin.
                if (pendingSeek) {
                    pendingSeek = false;
                } else {
                    hideLoading2();
                }
            }

            @Override
            public void playerError() {
                hideLoading2();
            }

            @Override
            public void prepared() {
                // Seeks only when a saved time was requested, so a normal switch starts from the
                // beginning.
                if (pendingSeek) {
                    mSuperPlayerView.seekTo(seekTime);
                }
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void replay() {
            }

            @Override
            public void stopPlay() {
                // Uses the adapter's highlighted index to start the next video automatically;
                // after the last one playback stays stopped.
                int index = adapter.getSelectedIndex();
                if (index < videoList.size() - 1) {
                    playVideo(index + 1);
                }
            }
        });

    }

    /**
     * When the player reports play mode 2, it is asked to change to mode 1 instead of closing the
     * screen.
     */
    public void onBackPressed() {
        if (mSuperPlayerView.getPlayMode() == 2) {
            mSuperPlayerView.requestPlayMode(1);
        } else {
            //把页面 finish 掉
            getActivity().finish();
        }
    }

    /**
     * Returns one name per bean in list order; an empty list gives an empty result.
     */
    public List<String> getVideoNames(List<PreEduVideoBean> videos) {
        List<String> names = new ArrayList<>();
        for (PreEduVideoBean bean : videos) {
            names.add(bean.getName());
        }
        return names;

    }

    /**
     * Must run before the list arrives, because the arrow listeners and arrow updates query
     * layoutManager.
     */
    private void initLayoutManager() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvVideos.setLayoutManager(layoutManager);
    }

    /**
     * Sizes the player to the height between the close button and the strip, less 37dp, at 16:9.
     * Example: backTop 100, videosTop 800 and 37dp at density 3 (111px) give height 589 and width
     * 589 × 16 / 9 = 1047.1, cast to 1047.
     */
    private void adjustPlayerSize() {
        float backTop = ivBack.getY();
        float videosTop = vgVideos.getY();

        scrollDistance = vgVideos.getWidth();

        // the player fills the space between the back button and the video list at 16:9
        float height = videosTop - backTop - DensityUtils.dip2px(getContext(), 37);
        float width = height * 16 / 9;

        ViewGroup.LayoutParams playerParams = mSuperPlayerView.getLayoutParams();

        playerParams.width = (int) width;
        playerParams.height = (int) height;
        mSuperPlayerView.setLayoutParams(playerParams);

        smoothScroll = false;

        // The small loading image gets the player's size so it covers the video area exactly.
        ViewGroup.LayoutParams loadParams = ivSmallLoading.getLayoutParams();
        loadParams.width = (int) width;
        loadParams.height = (int) height;
        ivSmallLoading.setLayoutParams(loadParams);

        Glide.with(mApplication).load(R.mipmap.preedu_video_loading).into(ivSmallLoading);

        Glide.with(mApplication).load(R.mipmap.preedu_video_loading).into(ivBigLoading);
    }

    /**
     * Each arrow scrolls by one page unless the last (or first) item is already fully visible.
     */
    private void initListeners() {
        ivToNext.setOnClickListener(view -> {
            if (layoutManager.findLastCompletelyVisibleItemPosition() != videoList.size() -1) {
                rcvVideos.smoothScrollBy(scrollDistance, 0);
            }
        });
        ivToLast.setOnClickListener(view -> {
            if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                rcvVideos.smoothScrollBy(-scrollDistance, 0);
            }
        });

        // The strip opens at its first item, so the back arrow starts dimmed.
        ivToLast.setAlpha(.5f);

        rcvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Arrow alphas are refreshed only after a scroll settles, not during it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateNextArrow();
                    updateLastArrow();
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * When the last item is fully visible, the next arrow is dimmed and the back arrow made
     * bright.
     */
    private void updateNextArrow() {
        if (layoutManager.findLastCompletelyVisibleItemPosition() == videoList.size() -1) {
            ivToNext.setAlpha(.5f);
            ivToLast.setAlpha(1f);
        } else {
            ivToNext.setAlpha(1f);
        }
    }

    /**
     * Mirror of updateNextArrow for the first item.
     */
    private void updateLastArrow() {
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            ivToLast.setAlpha(.5f);
            ivToNext.setAlpha(1f);
        } else {
            ivToLast.setAlpha(1f);
        }
    }

    /**
     * Out-of-range positions are ignored, for example a click arriving before the list is known to
     * contain that index.
     */
    private void playVideo(int position) {
        if (position >= 0 && position < videoList.size()) {

            currentIndex = position;
            pendingSeek = false;
            // The loading image is shown before the player starts, so playBegin or playerError can
            // fade it out.
            showLoading2();
            mSuperPlayerView.setPlayIndex(position);

            selectItem(position);

            PreEduVideoBean bean = videoList.get(position);

            VideoModel model = new VideoModel();
            model.appid = appId;
            model.fileid = bean.getFileId();
            model.title = bean.getName();
            // The app id is registered with TXLiveBase before playback whenever it is positive.
            if (model.appid > 0) {
                TXLiveBase.setAppID("" + model.appid);
            }

            startPlayer(model);

            // Each started video is recorded with its bean id and the constant 4.
            BehaviorLogger.logEntityEvent(bean.getId(), 4);

        }
    }

    /**
     * A non-empty videoURL takes priority and also copies any extra URLs; otherwise a non-empty
     * fileid plays by video id; when both are empty the model carries only appId and the title.
     */
    private void startPlayer(VideoModel model) {
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.appId = model.appid;
        if (!TextUtils.isEmpty(model.videoURL)) {
            superPlayerModel.title = model.title;
            superPlayerModel.url = model.videoURL;
            superPlayerModel.qualityName = "原画";
            superPlayerModel.multiURLs = new ArrayList<SuperPlayerModel.SuperPlayerURL>();
            if (model.multiVideoURLs != null) {
                for (VideoModel.VideoPlayerURL videoPlayerURL : model.multiVideoURLs) {
                    superPlayerModel.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(videoPlayerURL.url, videoPlayerURL.title));
                }
            }
        } else if (!TextUtils.isEmpty(model.fileid)) {
            superPlayerModel.videoId = new SuperPlayerVideoId();
            superPlayerModel.videoId.fileId = model.fileid;
            superPlayerModel.title = model.title;
        }

        mSuperPlayerView.playWithModel(superPlayerModel);

    }

    /**
     * setSelectedIndex rebinds every row to move the highlight, then the strip scrolls so the
     * chosen item is on screen.
     */
    private void selectItem(int position) {
        adapter.setSelectedIndex(position);
        if (smoothScroll) {
            rcvVideos.smoothScrollToPosition(position);
        } else {
            rcvVideos.scrollToPosition(position);
        }
    }

    @Override
    public void setPresenter(@NonNull VideoPlayerContract.VideoPlayerPresenter presenter) {
        // checkNotNull rejects a null presenter here instead of failing later.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time with a RuntimeException when the host does not implement
        // ShareListener, so share clicks always have a receiver.
        if (context instanceof ShareListener) {
            shareListener = (ShareListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ShareListener");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_preedu_videoplayer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the fragment is destroyed.
        mSuperPlayerView.release();
        mSuperPlayerView.resetPlayer();
    }

    @Override
    public void onDetachView() {
        // Saves the current video's progress before the presenter is unbound; this must come first
        // because presenter is nulled right after.
        if (videoList != null) {
            presenter.saveProgress(videoId, videoList.get(currentIndex).getId(), mSuperPlayerView.getPlayProgress());
        }
        presenter.unBindPresent();
        presenter = null;

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * videoId must be read before the two presenter loads, and initLayoutManager must run before
     * the list is shown.
     */
    @Override
    public void onLogicPresenter() {
        mLoadingProgressBar.hide();

        ivBack.setOnClickListener(view -> getActivity().finish());

        videoId = getArguments().getInt("video_id", -1);

        initLayoutManager();
        presenter.loadVideoList(videoId);
        presenter.loadShareContent(videoId);

        // Full screen drops the card's corners, top margin, strip and close button, and exiting
        // restores 25dp corners, a 22dp top margin and the hidden views.
        mSuperPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {

                cardView.setRadius(0);
                cardView.setCardBackgroundColor(Color.BLACK);
                vgVideos.setVisibility(View.INVISIBLE);
                ivBack.setVisibility(View.GONE);

                fullScreen = true;

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)cardView.getLayoutParams();
                params.topMargin = 0;
                cardView.setLayoutParams(params);
            }

            @Override
            public void onStopFullScreenPlay() {
                cardView.setRadius(DensityUtils.dip2px(getContext(), 25));
                cardView.setCardBackgroundColor(Color.WHITE);
                vgVideos.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.VISIBLE);

                fullScreen = false;


                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)cardView.getLayoutParams();
                params.topMargin = DensityUtils.dip2px(getContext(), 22);
                cardView.setLayoutParams(params);
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

        });
    }

    /**
     * Starts the video first and then sets seekTime and pendingSeek, which the prepared and
     * playBegin callbacks read.
     */
    private void playVideoAtTime(int selectedIndex, float seekTime) {
        playVideo(selectedIndex);
        this.seekTime = seekTime;
        pendingSeek = true;
    }

    /**
     * Shows the loading image that matches the current full-screen state.
     */
    private void showLoading2() {
        if (fullScreen) {
            ivBigLoading.setVisibility(View.VISIBLE);
        } else {
            ivSmallLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns when the views have been unbound, since unbind sets ivSmallLoading to null.
     */
    private void hideLoading2() {
        if (ivSmallLoading == null) {
            return;
        }

        // The image is chosen by the state at hide time; it fades from alpha 1 to 0 over 800ms,
        // then is hidden and set back to alpha 1 so the next show is opaque.
        ImageView target = fullScreen ? ivBigLoading : ivSmallLoading;
        ValueAnimator animator =  ValueAnimator.ofFloat(1, 0).setDuration(800);
        animator.addUpdateListener(animation -> target.setAlpha((float) animation.getAnimatedValue()));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(View.GONE);
                target.setAlpha(1.0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    public void showShareContent(PreEduShareContentBean shareContentBean) {
        setupShare(shareContentBean);
    }

    /**
     * The share button becomes visible only once share content has arrived.
     */
    private void setupShare(PreEduShareContentBean shareContentBean) {
        shareContent = new WebContent();
        shareContent.description = shareContentBean.getDescription();
        shareContent.thumbUrl = shareContentBean.getIconUrl();
        shareContent.title = shareContentBean.getTitle();
        shareContent.webUrl = shareContentBean.getUrl();

        ivShare.setVisibility(View.VISIBLE);
        ivShare.setOnClickListener(view -> ((PreEduShareDialogFragment) new PreEduShareDialogFragment.Builder(getActivity())
                .setShareContent(shareContent)
                .build()).show(getFragmentManager()));

       // The order of this list defines share indexes: the loop below gives each ShareItemBean its
       // list index, and the player's click listener uses that index to find the media to share.
       List<ShareDialogFragment.ShareItem> shareItemList = new ArrayList<>();

        shareItemList.add(new ShareDialogFragment.ShareItem(R.string.app_share_wechat,R.mipmap.share_socialize_wechat,SHARE_MEDIA.WEIXIN) );
        shareItemList.add(new ShareDialogFragment.ShareItem(R.string.app_share_wxcircle,R.mipmap.share_socialize_wxcircle,SHARE_MEDIA.WEIXIN_CIRCLE) );
        shareItemList.add(new ShareDialogFragment.ShareItem(R.string.app_share_qq,R.mipmap.share_socialize_qq,SHARE_MEDIA.QQ) );
        shareItemList.add(new ShareDialogFragment.ShareItem(R.string.app_share_qzone,R.mipmap.share_socialize_qzone,SHARE_MEDIA.QZONE) );

        List<ShareItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < shareItemList.size(); i++) {
            ShareDialogFragment.ShareItem item = shareItemList.get(i);
            itemBeans.add(new ShareItemBean(i, item.getIconRes(), getString(item.getTextRes())));
        }

        mSuperPlayerView.setShareItems(itemBeans);
        mSuperPlayerView.setOnShareItemClickListener(index -> {
            String message = "initShare: " + index;
            ShareDialogFragment.ShareItem item = shareItemList.get(index);
            shareListener.onShare(shareContent, item.getMedia());
        });

    }

    /**
     * Implemented by the host activity; onAttach casts the context to it.
     */
    interface ShareListener {
        void onShare(ShareContent shareContent, SHARE_MEDIA media);
    }

    @Override
    public void onPause() {
        super.onPause();
        String message = "onPause state :" + mSuperPlayerView.getPlayState();
        // The player is paused together with the fragment.
        mSuperPlayerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resumes when the player state is 1; in that case a play mode of 3 is changed to
        // mode 1.
        if (mSuperPlayerView.getPlayState() == 1) {
            String message = "onResume state :" + mSuperPlayerView.getPlayState();
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    /**
     * The null check covers calls made before binding or after unbind.
     */
    public void setVolume(float volume) {
        if (mSuperPlayerView != null) {
            mSuperPlayerView.voicePercent(volume);
        }
    }
}
