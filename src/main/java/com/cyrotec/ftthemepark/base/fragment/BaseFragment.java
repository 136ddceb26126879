/*
 * Keeps one root view for the fragment's whole lifetime. The first onCreateView inflates
 * getLayoutResId; later calls detach that same view from its old parent and return it again,
 * binding ButterKnife on every call.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

/**
 * 用于规范fragment：由 getLayoutResId 创建视图并绑定 butterknife，之后的 onCreateView 复用同一视图
 */
public abstract class BaseFragment extends BaseComFragment {

    protected ThemeParkApplication mFTThemeParkApplication;

    protected View rootView;

    // butterknife解绑
    protected Unbinder mUnbinder;

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes whatever mApplication holds once super.onCreate has run.
        mFTThemeParkApplication = mApplication;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // A view kept from an earlier onCreateView may still be attached to its old container.
            // Adding it to the new container while it still has a parent would throw, because a
            // view can have only one parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        // Binding runs on every onCreateView, and each call replaces the previous mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void showSnackbatTipAction(int resId, int actionResId, View.OnClickListener clickListener) {
        // The snackbar is attached to getRootView from BaseComFragment, stays up for LENGTH_LONG
        // and carries one action.
        Snackbar.make(getRootView(), resId, Snackbar.LENGTH_LONG).setAction(actionResId, clickListener).show();
    }
}
