/*
 * Binds one page of a banner carousel to either a still image or a video player, chosen by the
 * item's type. Static factories build a BannerItem for each type, and initView looks up the image
 * and player views that updateUI then shows or hides. Video pages start playback from a file id or
 * a URL, then loadCover gives the player a cover bitmap and the optional play-state listener.
 */
package com.cyrotec.ftthemepark.pjdetails.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

public class MultiBanner extends Holder<MultiBanner.BannerItem> {

    /**
     * Stays null when the one-argument constructor is used, and loadCover passes it to the player
     * either way.
     */
    SuperPlayerView.PlayStateChangeListener playStateListener;

    public MultiBanner(View itemView) {
        super(itemView);
    }

    public MultiBanner(View itemView, SuperPlayerView.PlayStateChangeListener playListener) {
        super(itemView);
        playStateListener = playListener;
    }

    /**
     * The type field picks which other fields updateUI reads: TYPE_IMAGE uses imageUrl,
     * TYPE_FILE_ID uses fileId and coverUrl, and TYPE_URL uses videoUrl and coverUrl. An item
     * created with new and never given a type holds 0, which matches no case, so updateUI changes
     * nothing for it.
     */
    public static class BannerItem {
        public static final int TYPE_IMAGE  = 1;
        public static final int TYPE_FILE_ID= 2;
        public static final int TYPE_URL    = 3;
        private int type;
        private String imageUrl;
        private String videoUrl;
        private String coverUrl;
        private String fileId;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getType() {
            return type;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getFileId() {
            return fileId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    public static BannerItem createImageItem(String url) {
        BannerItem item = new BannerItem();
        item.setType(BannerItem.TYPE_IMAGE);
        item.setImageUrl(url);
        return item;
    }

    /**
     * Each factory sets only the fields its type reads, and the others stay null.
     */
    public static BannerItem createFileItem(String fileId, String coverUrl) {
        BannerItem item = new BannerItem();
        item.setType(BannerItem.TYPE_FILE_ID);
        item.setFileId(fileId);
        item.setCoverUrl(coverUrl);
        return item;
    }

    public static BannerItem createUrlItem(String videoUrl, String coverUrl) {
        BannerItem item = new BannerItem();
        item.setType(BannerItem.TYPE_URL);
        item.setVideoUrl(videoUrl);
        item.setCoverUrl(coverUrl);
        return item;
    }

    /**
     * Set once by initView, then shared by updateUI and loadCover for every item this holder
     * shows.
     */
    ImageView imageView;
    FTSuperPlayerView superPlayerView;

    @Override
    public void updateUI(BannerItem data) {
        switch (data.getType()) {
            case BannerItem.TYPE_FILE_ID:
                imageView.setVisibility(View.GONE);
                superPlayerView.setVisibility(View.VISIBLE);
                superPlayerView.playWithFileId(1400274890, data.getFileId());
                loadCover(data.getCoverUrl());
                break;

            case BannerItem.TYPE_IMAGE:
                // Image items hide the player, and the URL passes through formatImageUrl before
                // ImageLoader puts it in imageView.
                ImageLoader.loadImage(itemView.getContext(), DensityUtils.formatImageUrl(data.imageUrl), imageView);
                superPlayerView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                break;

            case BannerItem.TYPE_URL:
                imageView.setVisibility(View.GONE);
                superPlayerView.setVisibility(View.VISIBLE);
                superPlayerView.playWithUrl("", data.getVideoUrl());
                loadCover(data.getCoverUrl());

                // Runs after playback has been requested, with the same URL and the same player
                // view.
                DensityUtils.bindVideoUrl(data.getVideoUrl(), superPlayerView);

                break;
        }
    }

    /**
     * Cover loading is asynchronous: setCoverBitmap runs only when Glide's onResourceReady fires,
     * possibly after updateUI has returned. If the load fails it never runs, and the player has no
     * cover.
     */
    private void loadCover (String url) {
        superPlayerView.setEndToScaled(true);
        Glide.with(itemView.getContext())
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        superPlayerView.setCoverBitmap(resource);
                    }
                });

        superPlayerView.setPlayStateChangeListener(playStateListener);

    }

    @Override
    protected void initView(View itemView) {
        // A layout without either id leaves that field null, and updateUI then throws on the first
        // call that uses it.
        imageView = (ImageView) itemView.findViewById(R.id.iv);
        superPlayerView = (FTSuperPlayerView) itemView.findViewById(R.id.ft_superplayer);
    }
}
