/*
 * Base for dialogs that load data, run through the fragment lifecycle in this order. onAttach
 * stores the context and the application, and onCreate applies a no-title style with
 * getDialogStyle's theme. onCreateView inflates the layout and binds it, then onActivityCreated
 * calls onLogicPresenter once the views exist. onDestroyView releases the binding, so bound fields
 * are null after it. Subclasses reach the API through the application's ApiServiceComponent.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.ftthemepark.base.api.ApiServiceComponent;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 请求网络的对话框基类：布局来自 getLayoutResId 并用 ButterKnife 绑定，样式来自 getDialogStyle；
 * 视图建好后调用 onLogicPresenter（子类在这里注入 presenter、发起请求）。
 */
public abstract class BaseHttpDialogFragment extends DialogFragment {

    protected Context mContext;
    protected ThemeParkApplication mApplication;
    protected FragmentManager mChildFragmentManager;
    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    protected abstract void onLogicPresenter();

    /** 对话框主题，0 表示默认 */
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // mApplication comes from ThemeParkApplication.getInstance rather than from the passed
        // context. getApiServiceComponent depends on it, so it works only after onAttach.
        mApplication = ThemeParkApplication.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which happens after onCreate, so the
        // style takes effect here.
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        mChildFragmentManager = getChildFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound views are ready when onLogicPresenter uses them.
        onLogicPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check and the reset to null keep a later onDestroyView from calling unbind a second
        // time, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected ApiServiceComponent getApiServiceComponent() {
        return mApplication.getApiServiceComponent();
    }

    public void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    public void showToast(int msgRes) {
        // getString needs the fragment to be attached; called while detached, it throws
        // IllegalStateException.
        ToastUtils.show(getActivity(), getString(msgRes));
    }
}
