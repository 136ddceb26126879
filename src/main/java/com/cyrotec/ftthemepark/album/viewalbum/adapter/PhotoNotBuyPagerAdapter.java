/*
 * Builds one pager page per photo entity. Type 1 shows a blurred thumbnail that the user reveals
 * by pressing on it. Type 2 shows a video player whose cover image is loaded off the main thread.
 * The adapter keeps the SlideViewPager so that a press on the blurred image can stop paging while
 * the finger is down. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged
 * rebuilds all pages, and destroyItem stops a video page's player and detaches the view since
 * nothing is cached.
 */
package com.cyrotec.ftthemepark.album.viewalbum.adapter;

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
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.widget.BlurImageView;
import com.cyrotec.ftthemepark.widget.SlideViewPager;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 未购买页 viewPager adapter
 */
public class PhotoNotBuyPagerAdapter extends PagerAdapter {

    private Context context;
    private List<PhotoMapBean.PhotoEntity> photos;
    private SlideViewPager viewPager;

    /**
     * The list is stored as given, not copied, so the caller's later changes show up after the
     * next notifyDataSetChanged.
     */
    public PhotoNotBuyPagerAdapter(Context context, SlideViewPager viewPager, List<PhotoMapBean.PhotoEntity> photos) {

        this.context = context;
        this.viewPager = viewPager;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return photos!=null?photos.size():0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is keyed by its own root view, because instantiateItem returns the same view
        // it adds to the container.
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
       View itemView = LayoutInflater.from(context).inflate(R.layout.item_album_preview_photo,null);

        FrameLayout fl_blur = (FrameLayout) itemView.findViewById(R.id.fl_blur);
        final BlurImageView blurView = (BlurImageView) itemView.findViewById(R.id.iv_blur);
        final ImageView explainView = (ImageView) itemView.findViewById(R.id.iv_explain);

        FTSuperPlayerView superPlayerView = (FTSuperPlayerView) itemView.findViewById(R.id.ft_superplayer);
        FrameLayout fl_video = (FrameLayout) itemView.findViewById(R.id.fl_video);

        // position must be valid for photos; a type other than 1 or 2 leaves both containers at
        // the layout's own visibility.
        PhotoMapBean.PhotoEntity entity = photos.get(position);
        if(entity.getType() == 1){

            fl_blur.setVisibility(View.VISIBLE);
            fl_video.setVisibility(View.GONE);

            //高斯模糊事件监听
            blurView.setEventListener(new BlurImageView.OnPressListener() {
                @Override
                public void onPressStateChanged(boolean isTouch) {
                    // While the finger is on the blur view, paging is switched off so the press is
                    // not taken as a swipe, and the explain hint is hidden; releasing restores
                    // both.
                    viewPager.setCanScroll(!isTouch);

                    explainView.setVisibility(isTouch?View.GONE:View.VISIBLE);
                }

                @Override
                public void onPressStart() {
                    AnalyticsUtils.trackEvent(context,"photoLongPressViewPhoto");
                }
            });

            // The thumbnail arrives as encoded bytes and is decoded here into the Bitmap that the
            // blur view needs; the explain hint appears only once an image is present.
            Glide.with(context).load(entity.getPhotoThumbnailUrl())
                    .asBitmap()
                    .toBytes()
                    .into(new SimpleTarget<byte[]>() {
                        @Override
                        public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                            blurView.setSourceBitmap(BitmapFactory.decodeByteArray(resource, 0, resource.length));
                            explainView.setVisibility(View.VISIBLE);
                        }

                    });
        }else if(entity.getType() == 2){

            fl_blur.setVisibility(View.GONE);
            fl_video.setVisibility(View.VISIBLE);

            // A direct original URL is preferred; otherwise the player is started by file id, with
            // getShortVideoUrl passed as that id.
            if(!TextUtils.isEmpty(entity.getOriginalShortVideoUrl())){
                superPlayerView.playWithUrl("",entity.getOriginalShortVideoUrl());
            }
            else {
                superPlayerView.playWithFileId(1400274890,entity.getShortVideoUrl());
            }

            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The cover is sized at 16:9 of the screen width, for example 1080 px wide gives 1080
            // × 0.5625 = 607.5, truncated to 607.
            int wantedHeight = (int) (displayWidth * 0.5625f);

            // The cover bitmap is loaded synchronously on an io thread and handed to the player on
            // the main thread, where views may be touched.
            Observable.create((Observable.OnSubscribe<Bitmap>) subscriber -> {
                Bitmap videoCoverBit =
                        BitmapUtils.loadBitmapSync(context,entity.getVideoCoverPicUrl(),displayWidth,wantedHeight);
                subscriber.onNext(videoCoverBit);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        superPlayerView.setCoverBitmap(bitmap);
            });

        }

        // PagerAdapter requires the page to be added to the container before it is returned.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A video page's player is stopped with its page, so playback does not go on unseen.
        FTSuperPlayerView superPlayerView = (FTSuperPlayerView) ((View) object).findViewById(R.id.ft_superplayer);
        if (superPlayerView != null) {
            superPlayerView.release();
        }
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so pages always match the current list.
        return POSITION_NONE;
    }
}
