/*
 * Connects MyOrderListActivity's tab layout, pager and category button to views in its layout, and
 * undoes this on unbind. Views are looked up by id with a required-type check, so a missing or
 * wrongly typed view fails at binding time. Clicks on tv_right reach switchOrderCategory through a
 * debouncing listener. The parent binding handles the shared toolbar views, both on bind and on
 * unbind.
 */
package com.cyrotec.ftthemepark.order;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;
import com.cyrotec.ftthemepark.widget.tablayout.CommonTabLayout;

public class MyOrderListActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
    private MyOrderListActivity target;
    private View switchCategoryView;

    @UiThread
    public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
        // Without an explicit root, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'viewPager'", ViewPager.class);

        switchCategoryView = Utils.findRequiredView(source, R.id.tv_right, "method 'switchOrderCategory'");
        // Debouncing drops rapid repeat taps, so a double tap does not run the popup code twice.
        switchCategoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.switchOrderCategory();
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous class's reference to the activity before the
        // parent binding clears its own views.
        switchCategoryView.setOnClickListener(null);
        switchCategoryView = null;

        super.unbind();
    }
}
