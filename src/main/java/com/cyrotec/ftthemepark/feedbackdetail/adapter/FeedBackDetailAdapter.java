/*
 * Binds the replies of one feedback thread into chat-style rows: for each row, bindDataToItemView
 * picks the right-hand user layout or the left-hand layout from replyFrom. A user reply shows
 * either its text or, when the text is empty, a picture through loadImage, which resizes the view
 * once the bitmap arrives. Only the first row shows a date, which formatDate shortens. Picture
 * taps go to the single OnPicClickListener, and the application object supplies the cached head
 * image.
 */
package com.cyrotec.ftthemepark.feedbackdetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FeedBackDetailAdapter extends BaseRecyclerViewAdapter<FeedBackDetailListBean.ReplyOutputEntity> {

    /**
     * Null until setOnPicClickListener is called; picture taps do nothing while it is null.
     */
    private OnPicClickListener listener;
    /**
     * Read on every user row for the head image cached under the key login_img.
     */
    private ThemeParkApplication app;

    public FeedBackDetailAdapter(Context context, List<FeedBackDetailListBean.ReplyOutputEntity> mData, int resId, ThemeParkApplication app) {
        super(context, mData, resId);
        this.app = app;
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss timestamp and reformats it to its yyyy-MM-dd part, so the time
     * of day is dropped. Text that doesn't parse has its stack trace printed and is returned
     * unchanged, so the row still shows something. New formatters are created on every call.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatDate(String inputDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(inputDate);
            return sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return inputDate;
        }
    }

    /**
     * 根据图片尺寸调整图片控件的尺寸
     */
    private void loadImage(ImageView imageView, String url) {
        // Loads the picture as a bitmap with a center crop and 10dp rounded corners, and shows
        // default_image while loading and on error. The view keeps its layout size until the
        // callback sets it.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .transform(new CenterCrop(context), new ImageCorners(context, DensityUtils.dip2px(context, 10), ImageCorners.Corner.ALL))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int maxWidth = DensityUtils.dip2px(context, 120);
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // Caps the height at 120dp and scales the width by the bitmap's aspect
                        // ratio; smaller bitmaps keep their pixel size. Example: with 120dp =
                        // 360px, an 800px-tall, 400px-wide bitmap gets height 360 and width 360 ×
                        // 0.5 = 180, while one 100px tall and 200px wide stays as it is.
                        if (height > maxWidth) {
                            layoutParams.height = maxWidth;
                            layoutParams.width = (int) (maxWidth * (width * 1.0f / height));
                        } else {
                            layoutParams.height = height;
                            layoutParams.width = width;
                        }
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, FeedBackDetailListBean.ReplyOutputEntity entity, int position) {

        TextView tvTime = (TextView) holder.getView(R.id.tv_time);

        //右侧用户布局
        LinearLayout rightLayout = (LinearLayout) holder.getView(R.id.right_layout);
        TextView rightText = (TextView) holder.getView(R.id.right_text);
        ImageView rightImg = (ImageView) holder.getView(R.id.right_img);
        ImageView rightHead = (ImageView) holder.getView(R.id.right_head);

        //左侧服务端布局
        LinearLayout leftLayout = (LinearLayout) holder.getView(R.id.left_layout);
        TextView leftText = (TextView) holder.getView(R.id.left_text);
        ImageView leftHead = (ImageView) holder.getView(R.id.left_head);

        // Only position 0 shows the date, so the list opens with a single date taken from the
        // first reply.
        if (position == 0) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(formatDate(entity.getCreationTime()));
        } else {
            tvTime.setVisibility(View.GONE);
        }

        //来源为1时为用户回复
        if (entity.getReplyFrom() == 1) {
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            rightText.setText(entity.getReplyContent());
            // Non-empty content shows the text. Empty or null content means the reply is a picture
            // at picUrl, which gets a tap handler and is loaded with resizing.
            if (!TextUtils.isEmpty(entity.getReplyContent())) {
                rightImg.setVisibility(View.GONE);
                rightText.setVisibility(View.VISIBLE);
            } else {
                rightImg.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                rightImg.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onPicClick(entity.getPicUrl());
                    }
                });
                loadImage(rightImg, entity.getPicUrl());
            }
            // The head image comes from cached data, not from the entity, so every user row shows
            // the same head; default_head is shown if loading fails.
            String imgUrl = (String) app.getCacheData("login_img", "0");
            ImageLoader.loadImage(context, imgUrl, R.mipmap.default_head, rightHead);
        } else {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            leftText.setText(entity.getReplyContent());
        }
    }

    public void setOnPicClickListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    public interface OnPicClickListener {
        void onPicClick(String picUrl);
    }
}
