package com.cyrotec.ftthemepark.activity;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

public class BusinessTimeActivity$$ViewBinder<T extends BusinessTimeActivity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // super.bind binds the fields declared in BaseToolAppCompatActivity before this class's
        // own views.
        super.bind(finder, target, source);

        // findRequiredView fails if the layout lacks any of these ids.
        target.tv_business = finder.castView(finder.findRequiredView(source, R.id.tv_business, "field 'tv_business'"), R.id.tv_business, "field 'tv_business'");
        target.tv_show = finder.castView(finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'"), R.id.tv_show, "field 'tv_show'");
        target.tv_project = finder.castView(finder.findRequiredView(source, R.id.tv_project, "field 'tv_project'"), R.id.tv_project, "field 'tv_project'");
        target.vp_businesstime = finder.castView(finder.findRequiredView(source, R.id.vp_businesstime, "field 'vp_businesstime'"), R.id.vp_businesstime, "field 'vp_businesstime'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are released first, then this class's views are nulled.
        super.unbind(target);

        target.tv_business = null;
        target.tv_show = null;
        target.tv_project = null;
        target.vp_businesstime = null;
    }
}
