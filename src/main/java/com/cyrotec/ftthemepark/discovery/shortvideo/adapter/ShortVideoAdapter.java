/*
 * Binds short-video items to rows of full-screen players, each showing publisher, description,
 * like count, a like button and a share icon. It can repeat the same data many times so that
 * scrolling seems endless. Data arrives through appendData or replaceData. bindDataToItemView
 * wires the player's cover and touch callback, the like button and the share icon to the item's
 * bean. Every like change goes through updateLikeState, which edits the bean and tells the
 * OnActionListener. The likeAnimating flag is shared with LikeAnimatorListener, which clears it
 * when the heart animation ends.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.adapter;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.discovery.shortvideo.anim.ShortVideoAnimations;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.likebutton.LikeButton;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.tencent.liteav.demo.play.ftplayer.shortvideo.FTShortVideoPlayerView;

import java.util.List;

public class ShortVideoAdapter extends BaseTipAdapter<ShortVideoBean> {

    public static final String TAG = "ShortVideoAdapter";

    /**
     * Multiplier applied in getItemCount: 1 shows each item once, and enableLoop raises it to 100.
     */
    private int loopFactor = 1;      // 循环因子

    /**
     * Callbacks that let the host act on a like toggle or a share tap; the bean passed in already
     * carries the new like state and count.
     */
    public interface OnActionListener{
        void onLikeChanged(ShortVideoBean shortVideoBean, boolean isLike);
        void onShareClick(ShortVideoBean shortVideoBean, View targetView);
    }

    /**
     * When this is null, like changes still update the bean and the label, and share taps do
     * nothing.
     */
    private OnActionListener actionListener;

    /**
     * True while a heart animation runs. There is one flag for the whole adapter, so a tap on any
     * row is ignored until LikeAnimatorListener resets it; it is package-private so that listener
     * can reach it.
     */
    boolean likeAnimating;

    public ShortVideoAdapter(Context context, List<ShortVideoBean> datas, int itemId) {
        super(context, datas, itemId);
    }

    public void appendData(List<ShortVideoBean> data){
        if(data != null && !data.isEmpty()){

            // Read before addAll so the insert notice starts at the old end: 10 items plus 5 new
            // ones gives notifyItemRangeInserted(10, 5).
            int currentSize = getDataSize();

            getDatas().addAll(data);

            if(loopFactor > 1){
                notifyDatas();
            }else {
                notifyItemRangeInserted(currentSize, data.size());
            }
        }
    }

    public void replaceData(List<ShortVideoBean> data){
        // Null or empty input keeps the current list and skips the refresh.
        if(data != null && !data.isEmpty()){
            setDataList(data);
            // 刷新
            notifyDatas();
        }
    }

    /**
     * @description 启动循环
     */
    public void enableLoop(){
        // With 100, a base count of 3 reports 300 rows; onBindViewHolder maps them back onto the 3
        // items with a modulo.
        loopFactor = 100;
        notifyDatas();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, ShortVideoBean shortVideoBean, int pos) {

        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        LikeButton likeButton = holder.getView(R.id.btn_like);
        TextView tvLikeNum = holder.getView(R.id.tv_likeNum);
        ImageView ivShare = holder.getView(R.id.iv_share);
        ImageView ivLike = holder.getView(R.id.iv_likeDbAnim);
        FTShortVideoPlayerView ftPlayerView = holder.getView(R.id.ft_shortVideo);

        // title
        tvTitle.setText("@" + shortVideoBean.getPublisher());

        // content
        tvDesc.setText(shortVideoBean.getDesc());

        // 点赞数
        tvLikeNum.setText(shortVideoBean.getFormatLikeNumber());

        // Rows are recycled, so state left by an earlier item is reset here from this bean.
        ivShare.setEnabled(true);
        likeButton.setLiked(shortVideoBean.isLike());

        // 设置ID
        ftPlayerView.setTag(shortVideoBean.getId());

        ftPlayerView.setAdjustMode(true);
        ftPlayerView.initFileId(1400274890, shortVideoBean.getFileId());
        // 加载封面图
        Object oldCoverTarget = ftPlayerView.getTag(R.id.ft_shortVideo);
        if(oldCoverTarget instanceof SimpleTarget){
            Glide.clear((SimpleTarget<?>) oldCoverTarget);
        }
        SimpleTarget<Bitmap> coverTarget = Glide.with(context).load(shortVideoBean.getCoverUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ftPlayerView.initCoverBitmap(resource);
            }
        });
        ftPlayerView.setTag(R.id.ft_shortVideo, coverTarget);

        // A touch on the player at (x, y) shows a heart there and likes the video if it is not yet
        // liked. An already liked video only gets the animation and is never unliked this way.
        ftPlayerView.setFtShortVodListener((x, y) -> {
            // Drops taps while the previous heart is still animating.
            if(likeAnimating){
                return;
            }
            likeAnimating = true;

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ivLike.getLayoutParams();
            // Margins place the heart's top-left corner, so it is shifted 30 dp left and 66 dp up
            // from the touch point (converted to pixels) to sit around the finger.
            marginLayoutParams.leftMargin = (int) x - DensityUtils.dip2px(context, 30);
            marginLayoutParams.topMargin = (int) y - DensityUtils.dip2px(context, 66);
            ivLike.setLayoutParams(marginLayoutParams);
            ivLike.setVisibility(View.VISIBLE);
            // 动画
            AnimatorSet animatorSet = ShortVideoAnimations.createLikeAnimator(ivLike);
            animatorSet.start();
            // Hides the heart again and clears likeAnimating when the set ends.
            animatorSet.addListener(new LikeAnimatorListener(ShortVideoAdapter.this, ivLike));

            if(!shortVideoBean.isLike()){
                // 未点赞时直接设为已点赞
                likeButton.setLiked(true);

                updateLikeState(tvLikeNum, shortVideoBean, true);
            }
        });

        // The button toggles both ways; each change moves the count by one.
        likeButton.setOnLikeListener(isLike -> updateLikeState(tvLikeNum, shortVideoBean, isLike));

        // The icon itself is passed along as the target view for the host's share handling.
        ivShare.setOnClickListener((view) -> {
            if(actionListener != null){
                actionListener.onShareClick(shortVideoBean, ivShare);
            }
        });
    }

    /**
     * Writes the new state into the bean and moves the count by one (41 becomes 42 on a like, 40
     * on an unlike). It then refreshes the label and notifies the listener. The bean is the same
     * object for every looped copy of a row, so those copies show the change once rebound.
     */
    private void updateLikeState(TextView tvLikeNum, ShortVideoBean shortVideoBean, boolean isLike) {
        shortVideoBean.setLike(isLike);

        int likeNumber = shortVideoBean.getLikeNumber();
        if(isLike){
            likeNumber += 1;
        }else {
            likeNumber -= 1;
        }

        shortVideoBean.setLikeNumber(likeNumber);

        // 点赞数
        tvLikeNum.setText(shortVideoBean.getFormatLikeNumber());

        if(actionListener != null){
            actionListener.onLikeChanged(shortVideoBean, isLike);
        }
    }


    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public int getItemCount() {
        // The base count times loopFactor: 3 items give 3, or 300 after enableLoop.
        return super.getItemCount() * loopFactor;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter.SpaViewHolder holder, int position) {

        // Folds a looped position onto the data: position 7 with 3 items binds index 7 % 3 = 1,
        // and that index, not the position, is passed on as pos.
        int dataPos = position % datas.size();

        bindDataToItemView(holder, datas.get(dataPos), dataPos);
    }
}
