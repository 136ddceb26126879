/*
 * Binds the fragment's view fields to views found by id in the inflated layout, then clears them
 * again. The constructor must run on the UI thread after inflation. unbind must run once, and
 * afterwards the fragment's view fields are null and must not be used.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

/**
 * DownMyPhotoCodeFragment_ViewBinding
 */
public class DownMyPhotoCodeFragment_ViewBinding implements Unbinder {
  private DownMyPhotoCodeFragment target;

  @UiThread
  public DownMyPhotoCodeFragment_ViewBinding(DownMyPhotoCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // renaming or retyping one of these views in the layout breaks binding here.
    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.code_text = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'code_text'",  TextView.class);
    target.ivHadPrinted = Utils.findRequiredViewAsType(source, R.id.invalid_tag ,  "field 'ivHadPrinted'" , RelativeLayout.class);
    target.tv_invalid_tag = Utils.findRequiredViewAsType(source ,  R.id.tv_invalid_tag , "field 'tv_invalid_tag'" , TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source ,  R.id.tips_layout , "field 'tipLayout'" , LinearLayout.class);
    target.address_rec = Utils.findRequiredViewAsType(source ,  R.id.address_rec , "field 'address_rec'" , RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownMyPhotoCodeFragment target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_img = null;
    target.code_text = null;
    target.ivHadPrinted = null;
    target.tv_invalid_tag = null;
    target.tipLayout = null;
    target.address_rec = null;
  }
}
