package com.cyrotec.ftthemepark.activity;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class AdvertActivity$$ViewBinder<T extends AdvertActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the layout has no iv_bg view.
        target.iv_bg = finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'"), R.id.iv_bg, "field 'iv_bg'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the view be released after unbind.
        target.iv_bg = null;
    }
}
