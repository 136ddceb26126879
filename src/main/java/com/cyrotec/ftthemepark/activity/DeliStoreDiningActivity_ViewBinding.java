package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * The parent binder runs first so the base activity's views are bound before this activity's.
 */
public class DeliStoreDiningActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.DeliStoreDiningActivity>
        extends com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is absent from the layout, so after bind none of
        // these fields is null.
        view = finder.findRequiredView(source, R.id.tv_effectivedate, "field 'tv_effectivedate'");
        target.tv_effectivedate = finder.castView(view, R.id.tv_effectivedate, "field 'tv_effectivedate'");
        view = finder.findRequiredView(source, R.id.tv_effectivetime, "field 'tv_effectivetime'");
        target.tv_effectivetime = finder.castView(view, R.id.tv_effectivetime, "field 'tv_effectivetime'");
        view = finder.findRequiredView(source, R.id.tv_explain, "field 'tv_explain'");
        target.tv_explain = finder.castView(view, R.id.tv_explain, "field 'tv_explain'");
        view = finder.findRequiredView(source, R.id.tv_bespokeinfo, "field 'tv_bespokeinfo'");
        target.tv_bespokeinfo = finder.castView(view, R.id.tv_bespokeinfo, "field 'tv_bespokeinfo'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.title_center, "field 'title_center'");
        target.title_center = finder.castView(view, R.id.title_center, "field 'title_center'");
        view = finder.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
        target.layout_content = finder.castView(view, R.id.layout_content, "field 'layout_content'");
        // tv_instruction is not kept as a field. Only its click is wired, to clickNotice.
        view = finder.findRequiredView(source, R.id.tv_instruction, "method 'clickNotice'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(android.view.View view) {
                        target.clickNotice();
                    }
                });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Only fields are cleared. The tv_instruction click listener stays on its view.
        target.tv_effectivedate = null;
        target.tv_effectivetime = null;
        target.tv_explain = null;
        target.tv_bespokeinfo = null;
        target.toolbar = null;
        target.title_center = null;
        target.layout_content = null;
    }
}
