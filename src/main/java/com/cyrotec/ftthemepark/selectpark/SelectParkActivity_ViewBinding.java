/*
 * Attaches SelectParkActivity's close button, city name label, change-city layout and park grid to
 * views found by id under a root view, and nulls them on unbind. Each lookup is required and
 * typed, so a layout missing one of these ids fails as soon as binding runs.
 */
package com.cyrotec.ftthemepark.selectpark;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SelectParkActivity_ViewBinding implements Unbinder {

    private SelectParkActivity target;

    @UiThread
    public SelectParkActivity_ViewBinding(SelectParkActivity target) {
        // The decor view is used as the root so every view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectParkActivity_ViewBinding(SelectParkActivity target, View source) {
        this.target = target;

        target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
        target.select_cityName = Utils.findRequiredViewAsType(source, R.id.select_cityName, "field 'select_cityName'", TextView.class);
        target.change_city = Utils.findRequiredViewAsType(source, R.id.change_city, "field 'change_city'", RelativeLayout.class);
        target.select_park_recy = Utils.findRequiredViewAsType(source, R.id.select_park_recy, "field 'select_park_recy'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectParkActivity target = this.target;
        // A second unbind throws, because the target reference is cleared before the four fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close_iv = null;
        target.select_cityName = null;
        target.change_city = null;
        target.select_park_recy = null;
    }
}
