/*
 * Binds the dining activity's annotated view fields to views found under a source view and wires
 * the notice toggle, then releases them on unbind. The constructor looks up each required id,
 * casts it to the field's declared type and stores it on the target. Butter Knife's
 * findRequiredView and castView throw when a view is missing or has the wrong type. unbind nulls
 * the same fields and then hands over to the parent binding.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

/**
 * The parent binding runs first so the base activity's views are bound before this activity's.
 */
public class DeliStoreDiningActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private DeliStoreDiningActivity target;

    @UiThread
    public DeliStoreDiningActivity_ViewBinding(final DeliStoreDiningActivity target, View source) {
        super(target, source);
        this.target = target;

        // One local is reused for every lookup; only the tv_instruction lookup keeps it for a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_effectivedate, "field 'tv_effectivedate'");
        target.tv_effectivedate = Utils.castView(view, R.id.tv_effectivedate, "field 'tv_effectivedate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_effectivetime, "field 'tv_effectivetime'");
        target.tv_effectivetime = Utils.castView(view, R.id.tv_effectivetime, "field 'tv_effectivetime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tv_explain'");
        target.tv_explain = Utils.castView(view, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bespokeinfo, "field 'tv_bespokeinfo'");
        target.tv_bespokeinfo = Utils.castView(view, R.id.tv_bespokeinfo, "field 'tv_bespokeinfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.title_center, "field 'title_center'");
        target.title_center = Utils.castView(view, R.id.title_center, "field 'title_center'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
        target.layout_content = Utils.castView(view, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
        // tv_instruction has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.tv_instruction, "method 'clickNotice'");
        // The debouncing listener drops taps that arrive before the previous click has been
        // handled, so a fast double tap toggles the panel once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(android.view.View view) {
                        target.clickNotice();
                    }
                });
    }

    @Override
    public void unbind() {
        DeliStoreDiningActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so any later unbind sees null and throws.
        this.target = null;

        target.tv_effectivedate = null;
        target.tv_effectivetime = null;
        target.tv_explain = null;
        target.tv_bespokeinfo = null;
        target.toolbar = null;
        target.title_center = null;
        target.layout_content = null;

        // The parent's fields are released last, the reverse of the constructor, where the parent
        // binds first.
        super.unbind();
    }
}
