/*
 * Sets the fragment's view fields from the inflated layout and clears them again. The constructor
 * looks up each id with findRequiredViewAsType, which fails when a view is missing or has another
 * type and uses the quoted field description in that error. unbind sets every field to null, so
 * fragment code running afterwards sees null views, which is why hideLoading2 and setVolume check
 * for null. Clearing target first means a second unbind throws IllegalStateException, and
 * super.unbind releases the bindings of BaseLoadDataHttpFragment last.
 */
package com.cyrotec.ftthemepark.preeducation.video.player;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class PreEduVideoPlayerFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private PreEduVideoPlayerFragment target;

  @UiThread
  public PreEduVideoPlayerFragment_ViewBinding(PreEduVideoPlayerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_preedu_video_close, "field 'ivBack'", ImageView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.super_player_view, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview_player, "field 'cardView'", CardView.class);
    target.ivToLast = Utils.findRequiredViewAsType(source, R.id.iv_tolast, "field 'ivToLast'", ImageView.class);
    target.ivToNext = Utils.findRequiredViewAsType(source, R.id.tv_tonext, "field 'ivToNext'", ImageView.class);
    target.rcvVideos = Utils.findRequiredViewAsType(source, R.id.rcv_videos, "field 'rcvVideos'", RecyclerView.class);
    target.vgVideos = Utils.findRequiredViewAsType(source, R.id.ll_videos, "field 'vgVideos'", ViewGroup.class);
    target.ivSmallLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivSmallLoading'", ImageView.class);
    target.ivBigLoading = Utils.findRequiredViewAsType(source, R.id.iv_bigloading, "field 'ivBigLoading'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreEduVideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mSuperPlayerView = null;
    target.cardView = null;
    target.ivToLast = null;
    target.ivToNext = null;
    target.rcvVideos = null;
    target.vgVideos = null;
    target.ivSmallLoading = null;
    target.ivBigLoading = null;
    target.ivShare = null;

    super.unbind();
  }
}
