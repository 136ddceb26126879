/*
 * Shows a vertically paged video feed. Each snap to an item starts its player, reports play and
 * watch-time statistics, and caches the id as the last watched video. Pages are fetched from the
 * presenter starting at startId; reaching the last item requests the next page, and after the
 * final page the paging wraps back to the start. Share and like actions go to the presenter, and
 * its results come back through the ShortVideoView callbacks. The host must implement
 * ShareListener, and onLogicPresenter needs the presenter already set because it builds the views
 * and issues the first request.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.PageBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduLoadingView;
import com.cyrotec.ftthemepark.preeducation.shortvideo.adapter.PreEduShortVideoAdapter;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoBean;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoContract;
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
 * @Description 亲子影视界面
 */

public class PreEduShortVideoFragment extends BaseHttpFragment implements ShortVideoContract.ShortVideoView {

    public static final String TAG = PreEduShortVideoFragment.class.getSimpleName();

    /**
     * Implemented by the host activity to show the share dialog; onAttach enforces it.
     */
    interface ShareListener{
        void showShareDialog(WebContent content);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_shortVideo)
    RecyclerView rcvShortVideo;

    private Activity activity;
    private ShortVideoContract.ShortVideoPresenter presenter;

    /**
     * Id the feed starts from, taken from the arguments; reset to 0 once the last page has loaded.
     */
    private int startId;
    /**
     * Next page to request, counted from 1.
     */
    private int pageIndex;

    private PagerLayoutManager layoutManager;
    private PreEduShortVideoAdapter adapter;

    private FTShortVideoPlayerView playerView;

    private PreEduLoadingView loadingView;
    /**
     * Item whose share button was tapped; it stays disabled until the share content request
     * finishes.
     */
    private View selectedView;
    //此变量用来判断是首次加载和加载更多
    private int loadType;

    /**
     * Epoch millis when the current video started, moved forward by any time spent paused; 0 means
     * nothing has played yet, so no watch time is reported.
     */
    private long playStartTime;
    /**
     * Epoch millis when the fragment last paused; 0 when not paused.
     */
    private long pauseTime;

    private ShareListener shareListener;
    /**
     * Adapter position of each video whose like request is pending, taken when the like was tapped.
     */
    private final Map<PreEduShortVideoBean, Integer> likePositions = new HashMap<>();
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_preedu_short_video;
    }

    private void initToolbar(){
        ToolbarUtils.setup(activity,toolbar);
        toolbar.setNavigationOnClickListener((v)->{
            activity.finish();
        });
    }

    private void initRecyclerView(){
        layoutManager = new PagerLayoutManager(activity);
        layoutManager.setExtraSpace(mApplication.getHeight()/2);
        layoutManager.setOnPageChangeListener(new PagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, View itemView) {
                playItem(itemView);
                // Snapping to the last item requests the next page as a load-more, so the feed
                // keeps growing while the user swipes.
                if(position == adapter.getItemCount()-1){
                    loadType = 1;

                    presenter.fetchPage(startId,pageIndex);
                }
            }

            @Override
            public void onStartLoad(View itemView) {
                // Also plays the item the layout manager hands over when it starts loading, so a
                // video can play without a page change.
                playItem(itemView);
            }
        });

        adapter = new PreEduShortVideoAdapter(activity,null,R.layout.item_preedu_short_video);
        adapter.setOnItemActionListener(new PreEduShortVideoAdapter.OnItemActionListener() {
            @Override
            public void onShareClick(View itemView,int id) {

                // Remembering the view lets setItemEnabled block repeated taps until
                // showShareContent or showShareError re-enables it.
                selectedView = itemView;
                presenter.loadShareContent(id);
                setItemEnabled(false);
            }

            @Override
            public void onLikeChanged(PreEduShortVideoBean item,boolean isLiked) {
                likePositions.put(item, rcvShortVideo.getChildAdapterPosition(layoutManager.getSnapView()));
                presenter.syncLikeState(item,isLiked);
            }
        });
        rcvShortVideo.setLayoutManager(layoutManager);
        rcvShortVideo.setHasFixedSize(true);
        // With no item animator, data updates such as appended pages are applied without
        // animation.
        rcvShortVideo.setItemAnimator(null);
        rcvShortVideo.setAdapter(adapter);
    }

    private void setItemEnabled(boolean isEnabled){
        if(selectedView != null){
            selectedView.setEnabled(isEnabled);
        }
    }

    public static PreEduShortVideoFragment newInstance(int id){
        PreEduShortVideoFragment preEduCartoonFragment = new PreEduShortVideoFragment();
        Bundle bundle = new Bundle();
        // onCreate reads this key into startId, so the activity's chosen id, from either the
        // intent or the cache, ends up here.
        bundle.putInt("id",id);

        preEduCartoonFragment.setArguments(bundle);
        return preEduCartoonFragment;
    }

    private void shareContent(PreEduShareContentBean content){
        // Null content is ignored and no dialog opens; otherwise the bean's fields are copied into
        // a WebContent for the host.
        if(content != null){
            WebContent webContent = new WebContent();
            webContent.description = content.getDescription();
            webContent.thumbUrl = content.getIconUrl();
            webContent.title = content.getTitle();
            webContent.webUrl = content.getUrl();

            shareListener.showShareDialog(webContent);
        }

    }

    @Override
    public void setPresenter(@NonNull ShortVideoContract.ShortVideoPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showVideoList(PageBean pageBean, List<PreEduShortVideoBean> shortVideoBeans) {
        // An empty or null page goes to showEmptyView, which does nothing, and leaves pageIndex
        // and startId unchanged.
        if(shortVideoBeans == null || shortVideoBeans.isEmpty()){
            showEmptyView();
        }else{
            // A first load replaces the list and warns when the device is not on Wi-Fi; a
            // load-more appends to the list instead.
            if(loadType == 0){
                adapter.refreshData(shortVideoBeans);

                if(!NetworkUtils.isWifi(activity)){
                    showSnackbarTip(R.string.preedu_not_wifi_tip);
                }
            }else{
                adapter.appendData(shortVideoBeans);
            }

            // Example with totalPage 3: pages 1 and 2 advance pageIndex to 2 and then 3. After
            // page 3 arrives, pageIndex returns to 1 and startId to 0, so the next load-more
            // starts from the beginning again.
            if(pageBean.getPageIndex() == pageBean.getTotalPage()){
                pageIndex = 1;
                startId = 0;
            }else{
                pageIndex++;
            }
        }
    }

    @Override
    public void onLikeFail(PreEduShortVideoBean item, boolean isLiked,ErrorBean errorBean) {
        // Sets the item to the given like state and moves its count one step toward it; for
        // example, isLiked false turns 11 into 10. It then redraws the like button and count on
        // the liked item's view, if it is still laid out; otherwise the bean shows when rebound.
        item.setLiked(isLiked);
        int likeNum = item.getLikeNumber();
        if(isLiked){
            likeNum++;
        }else{
            likeNum--;
        }
        item.setLikeNumber(likeNum);

        Integer position = likePositions.remove(item);
        RecyclerView.ViewHolder viewHolder = position == null ? null
                : rcvShortVideo.findViewHolderForAdapterPosition(position);
        if(viewHolder instanceof BaseRecyclerViewAdapter.SpaViewHolder){
            BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder = (BaseRecyclerViewAdapter.SpaViewHolder) viewHolder;

            LikeButton btnLike = spaViewHolder.getView(R.id.btn_like);
            TextView tvLikeNum = spaViewHolder.getView(R.id.tv_likeNum);

            btnLike.setLiked(isLiked);
            tvLikeNum.setText(item.getFormatLikeNumber());
        }
    }

    @Override
    public void showShareContent(PreEduShareContentBean bean) {
        shareContent(bean);

        setItemEnabled(true);
    }

    @Override
    public void showShareError(ErrorBean errorBean) {
        setItemEnabled(true);
    }

    @Override
    public void showLoading() {
        if(loadingView == null){
            loadingView = new PreEduLoadingView(activity);
        }

        loadingView.show();
    }

    @Override
    public void hideLoading() {
        if(loadingView != null){
            loadingView.hide();
        }
    }

    private void showEmptyView(){
    }

    /**
     * Restarts as a first load from page 1 at the current startId, showing the loading view while
     * it waits.
     */
    private void requestFirstPage(){
        showLoading();
        loadType = 0;

        pageIndex = 1;
        presenter.fetchPage(startId,pageIndex);
    }

    private void playItem(View itemView){

        // Reports watch time for the previous video first, because playerView still points to it
        // until it is reassigned below.
        reportWatchTime();

        RecyclerView.ViewHolder viewHolder = rcvShortVideo.getChildViewHolder(itemView);
        if(viewHolder instanceof BaseRecyclerViewAdapter.SpaViewHolder){
            BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder = (BaseRecyclerViewAdapter.SpaViewHolder) viewHolder;
            playerView = spaViewHolder.getView(R.id.ft_shortVideo);
            playerView.startPlay();

            playStartTime = System.currentTimeMillis();


            // The video id is read from the player view's tag, so the tag must hold an Integer.
            // Caching the id lets the activity reopen at this video next time.
            int id = (int) playerView.getTag();
            mApplication.saveCacheData("short_video_last_id",id);

            BehaviorLogger.logEntityEvent(id, 5);
        }
    }

    private void reportWatchTime(){
        if(playerView != null && playStartTime != 0){
            // Integer division gives whole seconds, so 12,500 ms becomes 12. While paused the
            // watch time ends at the pause.
            long end = pauseTime != 0 ? pauseTime : System.currentTimeMillis();
            long watchTime = (end - playStartTime) / 1000;
            int id = (int) playerView.getTag();

            BehaviorLogger.logEntityDuration(id,5,watchTime);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails immediately when the host cannot show the share dialog.
        if(context instanceof ShareListener){

            shareListener = (ShareListener) context;

        }else{
            throw new RuntimeException(context.toString()
                    + " must implement ShareListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        if(getArguments() != null){
            // If the key is missing, getInt returns 0.
            startId = getArguments().getInt("id");
        }
    }

    @Override
    public void onDetachView() {

        // Records the last video's watch time before the player is stopped and the presenter is
        // unbound and cleared.
        reportWatchTime();

        FTShortVideoManager.stopVideo();

        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player is driven through the static FTShortVideoManager, so this pauses whichever
        // video is currently active.
        FTShortVideoManager.pauseVideo();
        if(playStartTime != 0){
            pauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(pauseTime != 0 && playStartTime != 0){
            playStartTime += System.currentTimeMillis() - pauseTime;
        }
        pauseTime = 0;
        FTShortVideoManager.resumeVideo();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {

        // The toolbar and RecyclerView are built before the first request because showVideoList
        // writes into the adapter.
        initToolbar();
        initRecyclerView();
        requestFirstPage();
    }
}
