/*
 * Binds pic_img on top of the bindings of BaseAllDataHttpFragment_ViewBinding, which the
 * constructor sets up first through super.
 */
package com.cyrotec.ftthemepark.picarr;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseAllDataHttpFragment_ViewBinding;

public class PicItemFragment_ViewBinding extends BaseAllDataHttpFragment_ViewBinding {
  private PicItemFragment target;

  @UiThread
  public PicItemFragment_ViewBinding(final PicItemFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic_img, "field 'pic_img'");
    target.pic_img = Utils.castView(view, R.id.pic_img, "field 'pic_img'", AppCompatImageView.class);
  }

  /**
   * Clears this class's field before handing off to the parent's unbind, and throws if unbind has
   * already run.
   */
  @Override
  public void unbind() {
    PicItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic_img = null;

    super.unbind();
  }
}
