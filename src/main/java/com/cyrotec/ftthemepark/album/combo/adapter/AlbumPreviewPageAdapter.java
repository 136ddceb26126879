/*
 * Builds the full-screen preview pages for a list of album beans, one page per bean. Photos are
 * fetched as bytes through Glide into a zoomable blur view, whose zoom state turns the
 * SlideViewPager's swiping on and off. Videos are made ready in the player, which starts them on
 * the user's tap, and get a cover bitmap loaded off the main thread. Pages are created in instantiateItem and removed in
 * destroyItem. setPhotos swaps the list and rebuilds every page.
 */
package com.cyrotec.ftthemepark.album.combo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.widget.BlurImageView;
import com.cyrotec.ftthemepark.widget.SlideViewPager;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AlbumPreviewPageAdapter extends PagerAdapter {

    //点播 appId
    private static final int VOD_APP_ID = 0;

    private Context context;
    private List<AlbumPhotoBean> photoList;
    /**
     * Pager whose scrolling each photo page's zoom callback switches on and off.
     */
    private SlideViewPager slideViewPager;

    public AlbumPreviewPageAdapter(Context context, SlideViewPager slideViewPager, List<AlbumPhotoBean> photoList) {
        this.context = context;
        this.slideViewPager = slideViewPager;
        this.photoList = photoList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Each page object is its inflated view, so the object from instantiateItem is the view to
        // remove. Its player is stopped first so playback and decoding stop with the page.
        FTSuperPlayerView superPlayerView = (FTSuperPlayerView) ((View) object).findViewById(R.id.ft_superplayer);
        if (superPlayerView != null) {
            superPlayerView.release();
        }
        container.removeView((View) object);
    }

    public void setPhotos(List<AlbumPhotoBean> photos) {
        this.photoList = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return null != photoList ? photoList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager discard and recreate every page on
        // notifyDataSetChanged, so setPhotos shows new content even at positions that did not
        // change.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without a parent; the view is attached by addView at the end.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_album_preview_photo, null);
        final FrameLayout flBlur = (FrameLayout) contentView.findViewById(R.id.fl_blur);
        final BlurImageView blurImageView = (BlurImageView) contentView.findViewById(R.id.iv_blur);
        final ImageView explainView = (ImageView) contentView.findViewById(R.id.iv_explain);
        final FTSuperPlayerView superPlayerView = (FTSuperPlayerView) contentView.findViewById(R.id.ft_superplayer);
        final FrameLayout flVideo = (FrameLayout) contentView.findViewById(R.id.fl_video);

        AlbumPhotoBean albumBean = photoList.get(position);
        if (albumBean.getFileType() == 1) {
        //照片
            flBlur.setVisibility(View.VISIBLE);
            blurImageView.setEventListener(new BlurImageView.OnPressListener() {
                @Override
                public void onPressStateChanged(boolean isZoomState) {
                    // Swiping is disabled while zoomed, so a pan moves the image instead of
                    // changing pages. The explain icon is hidden for as long as the image is
                    // zoomed.
                    slideViewPager.setCanScroll(!isZoomState);
                    explainView.setVisibility(isZoomState ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onPressStart() {
                    AnalyticsUtils.trackEvent(context, "photoLongPressViewPhoto");
                }
            });
            // The thumbnail bytes are decoded into a Bitmap for the blur view. The explain icon
            // appears only after that bitmap has been set.
            Glide.with(context)
                    .load(albumBean.getPhotoThumbnailUrl())
                    .asBitmap()
                    .toBytes()
                    .into(new SimpleTarget<byte[]>() {
                        @Override
                        public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                            blurImageView.setSourceBitmap(BitmapFactory.decodeByteArray(resource, 0, resource.length));
                            explainView.setVisibility(View.VISIBLE);
                        }
                    });
        } else if (albumBean.getFileType() == 2) {
        //视频
            flBlur.setVisibility(View.GONE);
            flVideo.setVisibility(View.VISIBLE);
            //优先播放原视频url，否则使用fileId播放
            if (!TextUtils.isEmpty(albumBean.getOriginalShortVideoUrl())) {
                // The original URL is preferred. The player only shows its prepared view here;
                // playback starts when the user taps start.
                superPlayerView.playWithUrl("",albumBean.getOriginalShortVideoUrl());
            } else {
                superPlayerView.playWithFileId(VOD_APP_ID, albumBean.getShortVideoUrl());
            }

            final Context context = this.context;
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // The cover is requested in a 16:9 box as wide as the screen. For example, 1080 pixels
            // gives 1080 * 0.5625 = 607.5, truncated to 607.
            int height = (int) (width * 0.5625f);
            // The blocking load runs on the io scheduler, and the bitmap is handed to the player
            // on the main thread.
            Observable.create(new Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    Bitmap bitmap = BitmapUtils.loadBitmapSync(context, albumBean.getVideoCoverPicUrl(), width, height);
                    subscriber.onNext(bitmap);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    superPlayerView.setCoverBitmap(bitmap);
                }
            });
        }

        // The returned view is the key that isViewFromObject matches and destroyItem removes.
        container.addView(contentView);
        return contentView;
    }
}
