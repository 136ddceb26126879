package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Implements ViewBinder directly, so no base-activity views are bound here.
 */
public class DriveRouteDetailActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.DriveRouteDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each findRequiredView throws when the id is absent, so these fields are non-null after
        // bind.
        view = finder.findRequiredView(source, R.id.firstline, "field 'mTitleDriveRoute'");
        target.mTitleDriveRoute = finder.castView(view, R.id.firstline, "field 'mTitleDriveRoute'");
        view = finder.findRequiredView(source, R.id.secondline, "field 'mDesDriveRoute'");
        target.mDesDriveRoute = finder.castView(view, R.id.secondline, "field 'mDesDriveRoute'");
        view = finder.findRequiredView(source, R.id.drive_segment_list, "field 'mDriveSegmentList'");
        target.mDriveSegmentList = finder.castView(view, R.id.drive_segment_list, "field 'mDriveSegmentList'");
        view = finder.findRequiredView(source, R.id.toLin, "field 'toLin'");
        target.toLin = finder.castView(view, R.id.toLin, "field 'toLin'");
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled. The toLin click listener set in initFragment stays on the view.
        target.mTitleDriveRoute = null;
        target.mDesDriveRoute = null;
        target.mDriveSegmentList = null;
        target.toLin = null;
    }
}
