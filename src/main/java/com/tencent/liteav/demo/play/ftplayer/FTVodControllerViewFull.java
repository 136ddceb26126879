/*
 * Full-screen playback controller that adds a mute toggle for the music audio stream, shows the
 * quality label and selects the matching entry in the quality list, and shows or hides the lock
 * button together with the other controls. The two-argument constructor reads the stream volume
 * once through initVoice, and unmuting restores that captured level.
 */
package com.tencent.liteav.demo.play.ftplayer;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.view.TCVideoQulity;

import java.util.ArrayList;

public class FTVodControllerViewFull extends FTVodControllerBase {

    ImageView  mIvVoiceSwitch;
    int        mMaxVoice;
    int        mOrignalVoice;

    public FTVodControllerViewFull(Context context) {
        this(context, null);
        // Set after the delegated constructor returns, so only this constructor marks the
        // controller as full screen; code run inside the two-argument constructor still sees the
        // earlier value.
        isFull = true;
    }

    public FTVodControllerViewFull(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVoice();
    }

    /**
     * Needs mIvVoiceSwitch already found by initView. The starting volume is captured only once
     * here, so volume changes made later elsewhere are not what unmute restores.
     */
    private void initVoice(){
        mMaxVoice = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mOrignalVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if(mOrignalVoice <= 0)
            mIvVoiceSwitch.setImageResource(R.drawable.ft_player_voice_off);
        else
            mIvVoiceSwitch.setImageResource(R.drawable.ft_player_voice_on);

        mIvVoiceSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0){
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,0);
                    mIvVoiceSwitch.setImageResource(R.drawable.ft_player_voice_off);
                }else{
                    // Unmute restores the captured level, or 40% of the maximum when it started
                    // muted; with a maximum of 15 that is (int) 6.0 = 6.
                    int volume = mOrignalVoice == 0 ? (int) (mMaxVoice * 0.4) : mOrignalVoice;
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,0);
                    mIvVoiceSwitch.setImageResource(R.drawable.ft_player_voice_on);
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        mIvVoiceSwitch   = (ImageView) findViewById(R.id.iv_voice_switch);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ft_vod_controller_full;
    }

    @Override
    public void setVideoQualityList(ArrayList<TCVideoQulity> list) {
        // A null list leaves the previous list and the label's visibility unchanged.
        if (list == null) return;
        this.mVideoQulities = list;
        if(isFull)
            tvShowQuality.setVisibility(VISIBLE);
    }

    @Override
    public void updateVideoQulity(TCVideoQulity videoQulity) {
        if (videoQulity == null) return;
        this.mCurrentVideoQulity = videoQulity;
        if (tvShowQuality != null) {
            tvShowQuality.setText(videoQulity.title);
        }
        // Selects the first entry whose title matches; with no match the quality view's selection
        // is left as it was.
        if (mVideoQulities == null || mVideoQulities.size() == 0) return;
        for (int i = 0; i < mVideoQulities.size(); i++) {
            TCVideoQulity item = mVideoQulities.get(i);
            if (item != null && item.title != null && item.title.equals(mCurrentVideoQulity.title)) {
                //根据默认画质，选中列表
                mVodQualityView.setDefaultSelectedQuality(i);
                break;
            }
        }

    }

    protected void showCtrlView() {
        super.showCtrlView();
        ivLock.setVisibility(VISIBLE);
    }

    protected void hideCtrlView() {
        super.hideCtrlView();
        // INVISIBLE keeps the lock icon's layout space, so hiding it does not shift the other
        // controls.
        ivLock.setVisibility(INVISIBLE);
    }

}
