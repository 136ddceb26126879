/*
 * Binds short-video rows in a list: each row gets its description, like count, like button, share
 * button and a player that is given the video's file id and, once Glide has decoded it, the cover
 * bitmap. A double tap on the player plays a like animation at the touch point and likes the video
 * if it is not liked yet. Tapping the like button likes or unlikes it. Both paths go through
 * updateLikeState, which changes the bean and its count text at once and then reports the change
 * to the OnItemActionListener. The share button reports the video id to the same listener.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.adapter;

import android.animation.AnimatorSet;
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
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.likebutton.LikeButton;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.tencent.liteav.demo.play.ftplayer.shortvideo.FTShortVideoPlayerView;

import java.util.List;

public class PreEduShortVideoAdapter extends BaseTipAdapter<PreEduShortVideoBean> {

	public interface OnItemActionListener {
		void onLikeChanged(PreEduShortVideoBean bean, boolean isLike);
		void onShareClick(View view, int videoId);
	}

	public static final String TAG = "PreEduShortVideoAdapter";

	/** Tencent VOD app id of the pre-school videos, the one PreEduVideoPlayerFragment plays them from. */
	private static final int VOD_APP_ID = 1400262955;

	/**
	 * Shared by every row, so only one double-tap like animation runs at a time across the whole
	 * list; LikeAnimEndListener sets it back to false when the animation ends.
	 */
	boolean animating;

	private OnItemActionListener listener;

	public PreEduShortVideoAdapter(Context context, List<PreEduShortVideoBean> datas, int nullTipContentResId) {
		super(context, datas, nullTipContentResId);
	}

	public void setOnItemActionListener(OnItemActionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return super.getItemCount();
	}

	/**
	 * A null or empty list is ignored, so the rows already shown stay in place instead of being
	 * cleared.
	 */
	public void refreshData(List<PreEduShortVideoBean> datas) {
		if (datas != null && !datas.isEmpty()) {
			setDataList(datas);
			notifyDatas();
		}
	}

	public void appendData(List<PreEduShortVideoBean> datas) {
		if (datas != null && !datas.isEmpty()) {
			// The start index is read before addAll so the insert notice covers the new rows only;
			// with 10 rows and 5 appended, positions 10 to 14 are reported.
			int startIndex = getDataSize();
			getDatas().addAll(datas);
			notifyItemRangeInserted(startIndex, datas.size());
		}
	}

	@Override
	protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final PreEduShortVideoBean shortVideoBean, int position) {

		TextView descView = (TextView) holder.getView(R.id.tv_desc);
		LikeButton likeButton = (LikeButton) holder.getView(R.id.btn_like);
		TextView likeNumView = (TextView) holder.getView(R.id.tv_likeNum);
		ImageView shareView = (ImageView) holder.getView(R.id.iv_share);
		ImageView likeAnimView = (ImageView) holder.getView(R.id.iv_likeDbAnim);
		final FTShortVideoPlayerView player = (FTShortVideoPlayerView) holder.getView(R.id.ft_shortVideo);

		descView.setText(shortVideoBean.getDesc());
		likeNumView.setText(shortVideoBean.getFormatLikeNumber());

		shareView.setEnabled(true);
		likeButton.setLiked(shortVideoBean.isLiked());

		// The video id is kept on the player view as its tag, tying the view to the bean bound
		// last.
		player.setTag(shortVideoBean.getId());
		player.initFileId(VOD_APP_ID, shortVideoBean.getFileId());
		// The cover loads asynchronously and is handed to the player only when the bitmap is
		// ready.
		Object oldCoverTarget = player.getTag(R.id.ft_shortVideo);
		if (oldCoverTarget instanceof SimpleTarget) {
			Glide.clear((SimpleTarget<?>) oldCoverTarget);
		}
		SimpleTarget<Bitmap> coverTarget = Glide.with(context).load(shortVideoBean.getCoverUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
				player.initCoverBitmap(bitmap);
			}
		});
		player.setTag(R.id.ft_shortVideo, coverTarget);

		// Double tap on the video: show the like animation at the touch point
		player.setFtShortVodListener((x, y) -> {
			if (animating) {
				return;
			}
			animating = true;

			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) likeAnimView.getLayoutParams();
			// The margins offset the animation view from the tap point; at a density of 3, 30dp is
			// 90px, so a tap at x=300 puts its left edge at 210.
			layoutParams.leftMargin = (int) x - DensityUtils.dpToPx(context, 30);
			layoutParams.topMargin = (int) y - DensityUtils.dpToPx(context, 66);

			likeAnimView.setLayoutParams(layoutParams);

			likeAnimView.setVisibility(View.VISIBLE);

			AnimatorSet set = ShortVideoAnimations.createLikeAnimator(likeAnimView);

			set.start();

			set.addListener(new LikeAnimEndListener(PreEduShortVideoAdapter.this, likeAnimView));

			// A double tap can only like, never unlike; on a video that is already liked it just
			// plays the animation.
			if (!shortVideoBean.isLiked()) {

				likeButton.setLiked(Boolean.TRUE);

				//调用接口
				updateLikeState(likeNumView, shortVideoBean, true);

			}
		});

		likeButton.setOnLikeListener(isLiked -> updateLikeState(likeNumView, shortVideoBean, isLiked));

		shareView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onShareClick(shareView, shortVideoBean.getId());
				}
			}
		});

	}

	/**
	 * The bean and its count text change right away, before any reply; a liked count of 9999
	 * becomes 10000 and shows as "1.0w". The listener is told last, with the new state.
	 */
	private void updateLikeState(TextView likeNumView, PreEduShortVideoBean shortVideoBean, boolean isLiked) {
		shortVideoBean.setLiked(isLiked);

		int likeNum = shortVideoBean.getLikeNumber();

		if (isLiked) {
			likeNum ++;
		} else {
			likeNum --;
		}
		shortVideoBean.setLikeNumber(likeNum);
		likeNumView.setText(shortVideoBean.getFormatLikeNumber());

		if (listener != null) {
			listener.onLikeChanged(shortVideoBean, isLiked);
		}
	}

}
