/*
 * Binds the business-hours activity's three tab text views and its pager by id, on top of the
 * views the base-class binding handles, and unbinds them in reverse order.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class BusinessTimeActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
    private BusinessTimeActivity target;

    @UiThread
    public BusinessTimeActivity_ViewBinding(final BusinessTimeActivity target, View source) {
        // The base binding runs first, so base-class views are set before this class's own
        // lookups.
        super(target, source);
        this.target = target;


        target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", AppCompatTextView.class);
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", AppCompatTextView.class);
        target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", AppCompatTextView.class);
        target.vp_businesstime = Utils.findRequiredViewAsType(source, R.id.vp_businesstime, "field 'vp_businesstime'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BusinessTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws instead of nulling the fields again.
        this.target = null;

        target.tv_business = null;
        target.tv_show = null;
        target.tv_project = null;
        target.vp_businesstime = null;

        // This class's fields are cleared before the base binding clears its own.
        super.unbind();
    }
}
