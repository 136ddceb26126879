/*
 * Same contract as the HTTP base but built on BaseComFragment: the host must implement
 * DataErrDelegate, and the delegate is held between attach and detach.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.content.Context;

import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;

/**
 * 用于规范fragment
 */

public abstract class BaseNoFragment extends BaseComFragment {


    protected DataErrDelegate mDataErrDelegate;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DataErrDelegate){
            mDataErrDelegate = (DataErrDelegate)context;
        }else {
            throw new RuntimeException(context.toString()+ " must implement DataErrDelegate");
        }
    }

    @Override
    public void onDetach() {
        // Here super.onDetach runs first, dismissing the progress dialog before onDetachView runs
        // and before the delegate is cleared.
        super.onDetach();
        onDetachView();
        mDataErrDelegate = null;
    }

    public void onDetachView() {
    }
}
