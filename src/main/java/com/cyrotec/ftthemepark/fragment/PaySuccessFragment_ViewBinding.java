package com.cyrotec.ftthemepark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyrotec.ftthemepark.R;

public class PaySuccessFragment$$ViewBinder<T extends PaySuccessFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T fragment, Object source) {
        fragment.tv_info = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info,
                "field 'tv_info'");
        ((View) finder.findRequiredView(source, R.id.tv_order, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.click(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_shouye, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.click(p0);
            }
        });
    }

    @Override
    public void unbind(T fragment) {
        fragment.tv_info = null;
    }
}
