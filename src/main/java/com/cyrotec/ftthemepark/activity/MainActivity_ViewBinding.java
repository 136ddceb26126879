/*
 * On construction, finds the view with id R.id.tab in the source view, casts it to
 * BottomNavigationBar and stores it in MainActivity's mBottomNavigationBar, failing if the view is
 * missing or of another type. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cyrotec.ftthemepark.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tab, "field 'mBottomNavigationBar'");
        target.mBottomNavigationBar = Utils.castView(view, R.id.tab, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomNavigationBar = null;
    }
}
