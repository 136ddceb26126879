/*
 * Fills each brand row with its name, a video player and a cover image, and reports when a row's
 * video starts playing. Each bind hands the row's FTSuperPlayerView the item's video URL and loads
 * the cover through Glide as a bitmap into that player. It also installs a state listener whose
 * only active callback forwards the brand id to the PlayListener given through setPlayListener.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.mvp.BrandBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    /**
     * This listener is called with the brand id when playback begins. It is used without a null
     * check, so it must be set before any row starts playing.
     */
    private PlayListener playListener;



    public BrandAdapter(int layoutResId, @Nullable List<BrandBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {

        // The divider is hidden only on the last row. Other rows switch it back on because
        // recycled views may still carry the hidden state.
        if(helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.tv_line , false);
        }else {
            helper.setVisible(R.id.tv_line , true);
        }
        helper.setText(R.id.tv_name , item.getName());
        final FTSuperPlayerView playerView = (FTSuperPlayerView) helper.getView(R.id.ft_superplayer);
        playerView.playWithFileId(1400274890 ,item.getVideoUrl());
        playerView.setTag(R.id.ft_superplayer, item);
        Glide.with(helper.itemView.getContext())
                .load(item.getVideoCoverUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (playerView.getTag(R.id.ft_superplayer) == item) {
                            playerView.setCoverBitmap(resource);
                        }
                    }
                });
        playerView.setPlayStateChangeListener(new SuperPlayerView.PlayStateChangeListener() {
            @Override
            public void prepared() {

            }

            @Override
            public void playBegin() {

                // item is the bean bound when this listener was installed, and each bind replaces
                // the player's previous listener. The reported id therefore belongs to the brand
                // the row currently shows.
                playListener.onPlayBegin(item.getId());
            }

            @Override
            public void playerError() {

            }

            @Override
            public void resume() {

            }

            @Override
            public void pause() {

            }

            @Override
            public void stopPlay() {

            }

            @Override
            public void replay() {

            }
        });
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public interface PlayListener {
        void onPlayBegin(int id);
    }
}
