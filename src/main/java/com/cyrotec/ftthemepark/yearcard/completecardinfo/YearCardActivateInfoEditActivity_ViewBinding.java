/*
 * Connects YearCardActivateInfoEditActivity's confirm view to its field and to saveCardInfo, and
 * later disconnects it. The single-argument constructor binds against the window's decor view.
 * unbind nulls the field and removes the listener before the parent binding unbinds.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class YearCardActivateInfoEditActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {

    private YearCardActivateInfoEditActivity target;

    private View viewConform;

    @UiThread
    public YearCardActivateInfoEditActivity_ViewBinding(YearCardActivateInfoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YearCardActivateInfoEditActivity_ViewBinding(final YearCardActivateInfoEditActivity target, View source) {
        super(target, source);

        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_conform, "field 'tvConform' and method 'saveCardInfo'");
        target.tvConform = Utils.castView(view, R.id.tv_conform, "field 'tvConform'", TextView.class);
        viewConform = view;
        // The debouncing listener stops a fast double tap from posting the edit event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveCardInfo();
            }
        });
    }

    @Override
    public void unbind() {
        YearCardActivateInfoEditActivity target = this.target;
        // Calling unbind a second time throws, because the target reference has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConform = null;

        viewConform.setOnClickListener(null);
        viewConform = null;

        super.unbind();
    }
}
