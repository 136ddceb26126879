/*
 * Fills StaffYearCardFragment's web view and progress bar fields from the inflated view on
 * construction, and clears them in unbind. findRequiredViewAsType throws if a view is missing or
 * has the wrong type. unbind works only once; a second call throws because the fragment reference
 * has already been cleared.
 */
package com.cyrotec.ftthemepark.staffyearcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class StaffYearCardFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {

    private StaffYearCardFragment fragment;

    @UiThread
    public StaffYearCardFragment_ViewBinding(StaffYearCardFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;

        fragment.staffYearCardWeb = Utils.findRequiredViewAsType(source, R.id.staff_year_card_web, "field 'staffYearCardWeb'", X5WebView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        StaffYearCardFragment fragment = this.fragment;
        // Guards against double unbinding.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;

        // These nulls are why the fragment's callbacks and teardown check the web view and
        // progress bar for null.
        fragment.staffYearCardWeb = null;
        fragment.progressBar = null;

        super.unbind();
    }
}
