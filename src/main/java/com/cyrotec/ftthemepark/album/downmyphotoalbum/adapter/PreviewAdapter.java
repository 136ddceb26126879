/*
 * Pages through a list of photos and videos. Each photo is shown from its best local file, and
 * each video plays in a player with a cover image. A photo without a usable local file falls back
 * to thumbnails: FrameLoadCallback fetches the photo thumbnail, FrameThumbnailCallback fetches the
 * frame thumbnail, and composeFrameImage draws the two together. Full downloads run through the
 * shared HttpDownManager. downListener, attached to every photo bean, writes progress to the
 * button, marks matching items and database rows finished, then calls the listener given to
 * startDownload.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.TouchEventBean;
import com.cyrotec.ftthemepark.base.mvp.DownInfoBean;
import com.cyrotec.ftthemepark.base.retrofitRxDown.download.DownState;
import com.cyrotec.ftthemepark.base.retrofitRxDown.download.HttpDownManager;
import com.cyrotec.ftthemepark.base.retrofitRxDown.listener.HttpDownOnNextListener;
import com.cyrotec.ftthemepark.base.retrofitRxDown.utils.DbDownUtil;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreviewAdapter extends PagerAdapter {



    private List<DownInfoBean> items;
    private Button progressButton;
    Activity activity;
    /**
     * A directory under the app's files dir that ends in a separator, so file names can be
     * appended directly, as instantiateItem does.
     */
    private final String cacheDir;
    /**
     * downloadingUrl holds the last name reported by updateProgress; currentPhotoUrl is the one
     * whose progress the button shows.
     */
    private String downloadingUrl, currentPhotoUrl;
    private HttpDownManager downManager;
    /**
     * Set by startDownload and called by onComplete, so a download must be started through
     * startDownload.
     */
    public PreviewDoneListener pageListener;
    public PreviewAdapter(Activity activity, @NonNull List<DownInfoBean> data, Button progressButton) {
        this.items = data;
        this.activity = activity;
        this.progressButton = progressButton;
        cacheDir = activity.getFilesDir().getAbsolutePath() + File.separator + "cacheImg" + File.separator;
        File file1 = new File(cacheDir);
        // mkdir creates only the last directory level, which is enough because the app files dir
        // already exists.
        if (!file1.exists()) {
            file1.mkdir();
        }
        downManager = HttpDownManager.getInstance();
    }



    //设置动态下载监听
    public HttpDownOnNextListener<DownInfoBean> downListener = new HttpDownOnNextListener<DownInfoBean>() {
        @Override
        public void onStart() {
        }

        @Override
        public void onComplete() {


            // An item matches when the file name of its photo URL equals the last name reported by
            // updateProgress, so only the item that was reporting progress is marked finished.
            for (int i = 0; i < PreviewAdapter.this.items.size(); i++){
                if (DensityUtils.fileNameOf(items.get(i).getPhotoUrl()).equals(PreviewAdapter.this.downloadingUrl)) {

                    items.get(i).setState(DownState.FINISH);
                    if (!TextUtils.isEmpty(items.get(i).getUrl())) {
                        // Stored download records with the same URL are marked finished as well,
                        // so the finished state persists beyond this in-memory list.
                        List<DownInfoBean> beans = DbDownUtil.getInstance().queryDownByUrl(items.get(i).getUrl());
                        if(beans != null){
                            for (int j = 0; j < beans.size(); j++){
                                beans.get(j).setState(DownState.FINISH);

                                DbDownUtil.getInstance().update(beans.get(j));

                            }
                        }
                    }
                }
            }

            pageListener.onDownloadFinished();

        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onNext(DownInfoBean t) {
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        /**
         * 更新下载进度
         * @param readLength 当前读取下载字节数
         * @param countLength  总计下载字节数
         */
        @Override
        public void updateProgress(long readLength, long countLength, String photoUrl) {
            downloadingUrl = photoUrl;
            // Progress for any other download is ignored; only the photo set through
            // setCurrentPhotoUrl updates the button.
            if(photoUrl.equals(currentPhotoUrl)){
                //进度最多显示到99%
                progressButton.setText((int) (readLength * 1.0f / countLength * 100.0f) + "%");

                // Long division gives 1 once readLength reaches countLength, so a complete
                // download shows 99% until onComplete runs. For comparison, 512 of 2048 bytes
                // shows 25% on the line above.
                if(readLength / countLength == 1){
                    progressButton.setText("99%");
                }

            }
        }
    };


    /**
     * Reads the cached photo's size with a bounds-only decode, then decodes it at full size. It
     * draws the frame over the photo, scaled to cover it exactly, and shows the result in the
     * view. The output uses RGB_565, which has no alpha channel, and the frame bitmap is recycled
     * once it has been drawn.
     */
    final void composeFrameImage(final String photoUrl, final String cacheFileName, final String frameFileName, final SubsamplingScaleImageView view) {
        BitmapFactory.Options pic_ops = new BitmapFactory.Options();
        pic_ops.inJustDecodeBounds = true;
        pic_ops.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(cacheFileName, pic_ops);

        pic_ops.inSampleSize = 1;
        pic_ops.inJustDecodeBounds = false;
        Bitmap bitmap_cache = BitmapFactory.decodeFile(cacheFileName, pic_ops);
        Bitmap bitmap_frame = BitmapFactory.decodeFile(frameFileName);

        Bitmap bitmap_compose = Bitmap.createBitmap(bitmap_cache.getWidth(), bitmap_cache.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap_compose);

        canvas.drawBitmap(bitmap_cache, 0, 0, null);
        // A null source rect takes the whole frame image, and the destination RectF stretches it
        // to the photo's width and height whatever the frame's own aspect ratio.
        canvas.drawBitmap(bitmap_frame, null, new RectF(0, 0, bitmap_cache.getWidth(), bitmap_cache.getHeight()), null);
        canvas.save();
        canvas.restore();
        bitmap_frame.recycle();
        view.setImage(ImageSource.bitmap(bitmap_compose));
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A video page's player is stopped with its page, so playback does not go on unseen.
        FTSuperPlayerView videoPlay = (FTSuperPlayerView) ((View) object).findViewById(R.id.ft_superplayer);
        if (videoPlay != null) {
            videoPlay.release();
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Without an activity, the container itself is returned and nothing is added, so that page
        // stays empty.
        if (activity == null){
            return container;
        }
        View view = View.inflate(activity, R.layout.item_photo_videoview, null);
        view.setTag(position);

        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view.findViewById(R.id.photo_view);
        FTSuperPlayerView videoPlay = (FTSuperPlayerView) view.findViewById(R.id.ft_superplayer);
        RelativeLayout rlVideo= (RelativeLayout) view.findViewById(R.id.rl_video);

        // Taps are posted on the default EventBus as a TouchEventBean for any subscriber to
        // handle.
        imageView.setOnClickListener(v -> {
            //发送点击事件
            TouchEventBean touchEventBean = new TouchEventBean();
            EventBus.getDefault().post(touchEventBean);
        });

        DownInfoBean bean = items.get(position);
        int type = bean.getType(); //1代表图片，2代表视频
        if(type == 1){ //图片
            imageView.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);

            //本地图片
            File cacheFile = null, frameFile= null;
            // cacheFile is the plain downloaded photo, and frameFile is the composed image named
            // after the photo URL plus the frame URL.
            if(!TextUtils.isEmpty(bean.getPhotoUrl())){
                cacheFile = new File(cacheDir, DensityUtils.fileNameOf(bean.getPhotoUrl()));
            }
            if(!TextUtils.isEmpty(bean.getPhotoFrameUrl())){
                frameFile = new File(cacheDir, DensityUtils.fileNameOf(bean.getPhotoUrl() + bean.getPhotoFrameUrl()));
            }

            //绑定回调,用于状态切换
            bean.setListener(downListener);

            //大图加载
            if (!TextUtils.isEmpty(bean.getPhotoFrameUrl()) && frameFile.exists()) {
                // Used only when the bean has a frame URL and the composed file exists. The plain
                // cached photo is used only when there is no frame and its state is FINISH. Every
                // other case, including a frame whose composed file is missing, falls back to
                // thumbnails.
                imageView.setImage(ImageSource.uri(cacheDir + DensityUtils.fileNameOf(bean.getPhotoUrl() + bean.getPhotoFrameUrl())));

            } else if (TextUtils.isEmpty(bean.getPhotoFrameUrl()) && cacheFile != null && cacheFile.exists() && bean.getState() == DownState.FINISH) {
                imageView.setImage(ImageSource.uri(cacheDir + DensityUtils.fileNameOf(bean.getPhotoUrl())));

            } else {
                //加载缩略图
                Glide.with(activity)
                        .load(bean.getPhotoThumbnailUrl())
                        .downloadOnly(new FrameLoadCallback(PreviewAdapter.this, bean
                                , imageView));
            }

        }else if(type == 2){ //视频
            imageView.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            videoPlay.playWithFileId(1400274890, bean.getVideoUrl());

            int width =  activity.getResources().getDisplayMetrics().widthPixels;
            // The cover is sized to the screen width at a 16:9 height. For example, 1080 pixels
            // wide gives 1080 × 0.5625 = 607.5, truncated to 607.
            int height = (int) (width *0.5625f);

            // The cover bitmap loads synchronously on an io thread and is set on the main thread;
            // the stream emits once and never completes.
            Observable.create(subscriber -> {
                subscriber.onNext(BitmapUtils.loadBitmapSync(activity, bean.getVideoCoverPicUrl(), width, height));
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                videoPlay.setCoverBitmap((Bitmap) o);
            });
        }

        // A type other than 1 or 2 still adds the inflated page, with both children left as the
        // layout defines them.
        container.addView(view);
        return view;
    }

    public void setCurrentPhotoUrl(String url) {
        // Only progress reports for exactly this URL reach the button.
        this.currentPhotoUrl = url;
    }

    public void startDownload(DownInfoBean bean, PreviewDoneListener callback) {
        this.pageListener = callback;
        // Stops every running download first, so at most one download started through this adapter
        // runs at a time.
        downManager.stopAllDown();
        downManager.startDown(bean);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so changed
        // states and newly finished files are picked up.
        return POSITION_NONE;
    }

    public interface PreviewDoneListener{
        void onDownloadFinished();
    }
}
