/*
 * Builds a video player view by stacking a TXCloudVideoView video surface under a full-size
 * controller overlay inside this FrameLayout. Apart from the app id and file id pair and a few
 * stored fields, the public methods forward straight to that controller, so callers drive loading,
 * error, cover, progress, quality and play-state UI through this one view. The constructor must
 * finish initView before any other call, because each forwarding method dereferences the
 * controller it creates.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class FTVideoView extends FrameLayout {
    private static final String TAG = FTVideoView.class.getSimpleName();

    /**
     * Video surface; added as the first child, so it is drawn beneath the controller overlay.
     */
    private TXCloudVideoView mTXCloudVideoView;

    /**
     * Created in initView through getControllerView and never reassigned, so every forwarding
     * method relies on it being non-null.
     */
    FTVodControllerBase mFTFtVodControllerBase;

    /**
     * Kept here and also handed to the controller, which holds its own reference.
     */
    FTVodControllerBase.FTVodController mFtVodController;

    private boolean isFull = false;

    /**
     * Set only together with currAppId by setCurrAppidFiledId; this class just stores and returns
     * them.
     */
    String currFiledId;
    private int currAppId;

    public FTVideoView(Context context) {
        // Delegates so that both constructors reach initView.
        this(context, null);
    }

    public FTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs during construction, so the child views exist before any public method can be
        // called.
        initView();
    }


    /**
     * 初始化界面
     */
    private void initView() {

        // 用于显示视频的View
        mTXCloudVideoView = new TXCloudVideoView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Added before the controller, so the controller, added later, lies on top and receives
        // touches first.
        addView(mTXCloudVideoView, params);


        // Called from the constructor, so a subclass override runs before that subclass's own
        // fields are initialised and must not depend on them.
        mFTFtVodControllerBase = getControllerView();
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(mFTFtVodControllerBase, params1);
    }

    /**
     * Overridable factory that lets subclasses supply a different controller.
     */
    protected FTVodControllerBase getControllerView() {
        return new FTVodControllerBase(getContext());
    }


    public ImageView getCoverImageView() {
        return mFTFtVodControllerBase.getCoverImageView();
    }


    public int getCurrAppId() {
        return currAppId;
    }

    public String getCurrFiledId() {
        return currFiledId;
    }

    public TCVideoQulity getCurrentQuality() {
        return mFTFtVodControllerBase.getCurrentQuality();
    }

    public TXCloudVideoView getTXCloudVideoView() {
        return mTXCloudVideoView;
    }

    public ArrayList<TCVideoQulity> getVideoQualities() {
        return mFTFtVodControllerBase.getVideoQualities();
    }

    public void hideLoading() {
        mFTFtVodControllerBase.hideLoading();
    }

    public void hidePrepareView() {
        mFTFtVodControllerBase.hidePrepareView();
    }


    public void setCoverBitmap(Bitmap coverBitmap) {
        mFTFtVodControllerBase.setCoverBitmap(coverBitmap);
    }

    public void setCurrAppidFiledId(int currAppid, String currFiledId) {
        this.currAppId = currAppid;
        this.currFiledId = currFiledId;
    }

    /**
     * Passing the callback on lets events raised by the controller reach the caller.
     */
    public void setFtVodController(FTVodControllerBase.FTVodController ftVodController) {
        mFtVodController = ftVodController;
        mFTFtVodControllerBase.setFtVodController(ftVodController);
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
        // Full screen gets a black background; otherwise it is white.
        setBackgroundColor(this.isFull ? Color.BLACK : Color.WHITE);
        mFTFtVodControllerBase.setFull(isFull);
    }


    // 1: playing, 2: paused, 3: finished (show replay)
    public void setPlayerState(int state) {
        // Maps state codes onto controller calls: for example setPlayerState(2) calls
        // updatePlayState(false), while any code other than 1, 2 or 3 falls through and changes
        // nothing.
        switch (state) {
            case 1:
                mFTFtVodControllerBase.updatePlayState(true);
                break;
            case 2:
                mFTFtVodControllerBase.updatePlayState(false);
                break;
            case 3:
                mFTFtVodControllerBase.updateReplay(true);
                break;
        }
    }


    public void setVideoQualityList(ArrayList<TCVideoQulity> videoList) {
        mFTFtVodControllerBase.setVideoQualityList(videoList);
    }

    public void setVideoSize(String videosize) {
        mFTFtVodControllerBase.setVideoSize(videosize);
    }

    public void showErrorView() {
        mFTFtVodControllerBase.showErrorView();
    }

    public void showLoading() {
        mFTFtVodControllerBase.showLoading();
    }

    public void showPreparedView() {
        mFTFtVodControllerBase.showPreparedView();
    }

    public void updatePlayState(boolean isPlaying){
        mFTFtVodControllerBase.updatePlayState(isPlaying);
    }

    public void updateReplay(boolean isReplay) {
        mFTFtVodControllerBase.updateReplay(isReplay);
    }

    /**
     * Both values are forwarded unchanged to the controller.
     */
    public void updateVideoProgress(long current, long duration) {
        mFTFtVodControllerBase.updateVideoProgress(current, duration);
    }

    public void updateVideoQulity(TCVideoQulity qulity) {
        mFTFtVodControllerBase.updateVideoQulity(qulity);
    }

}
