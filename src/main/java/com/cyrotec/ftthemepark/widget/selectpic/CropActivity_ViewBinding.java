/*
 * Binds CropActivity's crop view, rotate icon and cancel and save texts from the view tree into
 * its fields, on top of the base toolbar binding, and clears them again on unbind.
 */
package com.cyrotec.ftthemepark.widget.selectpic;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;
import com.cyrotec.ftthemepark.widget.croppic.view.UCropView;

public class CropActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
    private CropActivity target;

    @UiThread
    public CropActivity_ViewBinding(CropActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CropActivity_ViewBinding(CropActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mUCropView = Utils.findRequiredViewAsType(source, R.id.weixin_act_ucrop, "field 'mUCropView'", UCropView.class);
        target.mRotateFab = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'mRotateFab'", ImageView.class);
        target.mCancelFab = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelFab'", TextView.class);
        target.mSaveFab = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mSaveFab'", TextView.class);

    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before the fields makes a second unbind fail at the check above.
        this.target = null;

        target.mUCropView = null;
        target.mRotateFab = null;
        target.mCancelFab = null;
        target.mSaveFab = null;

        super.unbind();
    }
}
