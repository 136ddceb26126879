package com.cyrotec.ftthemepark.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cyrotec.ftthemepark.R;

/**
 * ButterKnife calls bind to fill mBottomNavigationBar from R.id.tab, which findRequiredView
 * requires to exist. unbind clears the field.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tab, "field 'mBottomNavigationBar'");
        target.mBottomNavigationBar = finder.castView(view, R.id.tab, "field 'mBottomNavigationBar'");
    }

    @Override
    public void unbind(T target) {
        target.mBottomNavigationBar = null;
    }
}
