/*
 * Connects the activity's right toolbar title (tv_right) to rightMenuClick through a debouncing
 * click listener, on top of the bindings its base class makes. The view is kept so unbind can
 * remove the listener again, and unbind may run only once.
 */
package com.cyrotec.ftthemepark.hotel.order;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class MyOrderHotelDetailActivity_ViewBinding extends BaseToolBarActivity_ViewBinding
{
    private MyOrderHotelDetailActivity target;

    private View view;

    @UiThread
    public MyOrderHotelDetailActivity_ViewBinding(MyOrderHotelDetailActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Because target is cleared on the first unbind, a second call throws.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        this.view.setOnClickListener(null);
        this.view = null;
        super.unbind();
    }

    @UiThread
    public MyOrderHotelDetailActivity_ViewBinding(final MyOrderHotelDetailActivity target,
                                                  View source) {
        super(target, source);
        this.target = target;
        View view;
        // Throws if source has no tv_right, naming rightMenuClick in the message.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'rightMenuClick'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.rightMenuClick();
                                    }
                                }
        );
    }
}
