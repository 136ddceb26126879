/*
 * Connects YearCardActivateActivity's annotated fields and click methods to the views in its
 * layout, and later undoes that connection. Construction looks up each required view by id, casts
 * it and stores it on the activity. It also registers click handlers on the confirm and rule
 * views. unbind clears the same fields and listeners before handing over to the parent binding.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.view.ActivateCardTopView;

public class YearCardActivateActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
    private YearCardActivateActivity target;

    /**
     * Views are kept here so unbind can detach their listeners after the activity's fields have
     * been cleared.
     */
    private View viewConform;
    private View viewRule;

    @UiThread
    public YearCardActivateActivity_ViewBinding(YearCardActivateActivity target) {
        // Binds against the window's decor view, so every id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YearCardActivateActivity_ViewBinding(final YearCardActivateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field when the layout does not contain the
        // id.
        target.llMultiUser = Utils.findRequiredViewAsType(source, R.id.ll_multiUser, "field 'llMultiUser'", ActivateCardTopView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_conform, "field 'tvConform' and method 'performConfirm'");
        target.tvConform = Utils.castView(view, R.id.tv_conform, "field 'tvConform'", TextView.class);
        viewConform = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run
        // performConfirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performConfirm();
            }
        });

        target.llRule = Utils.findRequiredViewAsType(source,R.id.ll_rule,"field 'llRule'", LinearLayout.class);
        view =Utils.findRequiredView(source,R.id.tv_rule,"field 'tvRule' and method 'lookRuleTip'");
        target.tvRule = Utils.castView(view,R.id.tv_rule,"field 'tvRule'", TextView.class);
        viewRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookRuleTip();
            }
        });
    }

    @Override
    public void unbind() {
        YearCardActivateActivity target = this.target;
        // A second unbind is rejected, because the fields were already nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMultiUser = null;
        target.flContainer = null;
        target.llBottom = null;
        target.tvConform = null;
        target.llRule = null;
        target.tvRule = null;

        viewConform.setOnClickListener(null);
        viewConform = null;

        viewRule.setOnClickListener(null);
        viewRule = null;

        super.unbind();
    }
}
