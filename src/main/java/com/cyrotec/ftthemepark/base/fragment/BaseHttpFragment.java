/*
 * Fragment base that requires its host to implement DataErrDelegate. It keeps that host as the
 * error receiver from attach until detach.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.content.Context;

import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;

/**
 * 用于规范fragment
 */

public abstract class BaseHttpFragment extends BaseFragment {


    protected DataErrDelegate mDataErrDelegate;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any other host throws RuntimeException.
        if (context instanceof DataErrDelegate){
            mDataErrDelegate = (DataErrDelegate)context;
        }else {
            throw new RuntimeException(context.toString()+ " must implement DataErrDelegate");
        }
    }

    @Override
    public void onDetach() {
        // onDetachView runs before the delegate is cleared and before super, so subclasses can
        // still report through it.
        onDetachView();
        mDataErrDelegate = null;
        super.onDetach();
    }

    public void onDetachView() {
    }
}
