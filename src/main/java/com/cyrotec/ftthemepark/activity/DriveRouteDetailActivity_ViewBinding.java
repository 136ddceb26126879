/*
 * Binds the route detail activity's four view fields from a source view and nulls them again on
 * unbind. It attaches no click handlers; the activity registers its own listener on toLin.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

/**
 * Implements Unbinder directly, so no base-activity views are bound here.
 */
public class DriveRouteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private DriveRouteDetailActivity target;

    @UiThread
    public DriveRouteDetailActivity_ViewBinding(final DriveRouteDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the field's type.
        view = Utils.findRequiredView(source, R.id.firstline, "field 'mTitleDriveRoute'");
        target.mTitleDriveRoute = Utils.castView(view, R.id.firstline, "field 'mTitleDriveRoute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.secondline, "field 'mDesDriveRoute'");
        target.mDesDriveRoute = Utils.castView(view, R.id.secondline, "field 'mDesDriveRoute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.drive_segment_list, "field 'mDriveSegmentList'");
        target.mDriveSegmentList = Utils.castView(view, R.id.drive_segment_list, "field 'mDriveSegmentList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.toLin, "field 'toLin'");
        target.toLin = Utils.castView(view, R.id.toLin, "field 'toLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriveRouteDetailActivity target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleDriveRoute = null;
        target.mDesDriveRoute = null;
        target.mDriveSegmentList = null;
        target.toLin = null;
    }
}
