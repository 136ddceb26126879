/*
 * Connects the fragment's annotated view fields to the inflated layout. The constructor looks up
 * each id in the source view and assigns it with a type check, and unbind clears every field so
 * the fragment no longer holds the views. A binding can be cleared only once, because unbind also
 * drops its own target.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.widget.page.PageView;

public class PicturePreviewFragment_ViewBinding implements Unbinder {
    private PicturePreviewFragment target;

    @UiThread
    public PicturePreviewFragment_ViewBinding(PicturePreviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing or holds a
        // different view type, so the layout and these fields must stay in step.
        target.mPvPage = Utils.findRequiredViewAsType(source, R.id.read_pv_page, "field 'mPvPage'", PageView.class);
        target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.ll_seek_bar = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar, "field 'll_seek_bar'", LinearLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.iv_turn_page = Utils.findRequiredViewAsType(source, R.id.iv_turn_page, "field 'iv_turn_page'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PicturePreviewFragment target = this.target;
        // A second unbind is rejected, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPvPage = null;
        target.seek_bar = null;
        target.tv_number = null;
        target.ll_seek_bar = null;
        target.iv_close = null;
        target.iv_turn_page = null;
        target.ivShare = null;
        target.rl_all = null;
    }
}
