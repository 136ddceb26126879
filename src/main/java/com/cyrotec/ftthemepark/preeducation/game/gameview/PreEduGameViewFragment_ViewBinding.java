/*
 * Finds the fragment's layout views by id, stores them in its package-visible fields and clears
 * those fields again on unbind. Each lookup gets the quoted field name for use in its error
 * message if the id is missing or the view has the wrong type.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PreEduGameViewFragment_ViewBinding implements Unbinder {
    private PreEduGameViewFragment target;

    @UiThread
    public PreEduGameViewFragment_ViewBinding(PreEduGameViewFragment target, View source) {
        this.target = target;

        target.lfContent = Utils.findRequiredViewAsType(source, R.id.lf_content, "field 'lfContent'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        // vSplit is kept as a plain View, so no type check is made.
        target.vSplit = Utils.findRequiredView(source, R.id.v_split, "field 'vSplit'");
    }

    @CallSuper
    @Override
    public void unbind() {
        PreEduGameViewFragment target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why onProgressChanged checks
        // progressBar before using it.
        target.lfContent = null;
        target.progressBar = null;
        target.ivClose = null;
        target.ivShare = null;
        target.vSplit = null;
    }
}
