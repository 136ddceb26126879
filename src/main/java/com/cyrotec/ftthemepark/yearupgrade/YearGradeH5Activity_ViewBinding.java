/*
 * Binds the activity's share icon view on top of the base class bindings and clears it again on
 * unbind.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity_ViewBinding;

public class YearGradeH5Activity_ViewBinding extends StatusImmersionBaseActivity_ViewBinding {

    private YearGradeH5Activity activity;

    @UiThread
    public YearGradeH5Activity_ViewBinding(YearGradeH5Activity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        YearGradeH5Activity temp = activity;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a second unbind call throws instead of
        // clearing twice.
        activity = null;

        temp.iv_right = null;

        super.unbind();
    }

    @UiThread
    public YearGradeH5Activity_ViewBinding(YearGradeH5Activity target, View source) {
        super(target, source);

        this.activity = target;

        // Throws if the layout lacks iv_right or the view is not an ImageView.
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    }
}
