/*
 * Listener for the qc_look_od button. DebouncingOnClickListener drops clicks that follow another
 * too closely, and doClick forwards accepted ones to the fragment's onClick, which finishes the
 * activity.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QcLookOdClickListener extends DebouncingOnClickListener {

    final OrderQcFragment_ViewBinding binder;
    final OrderQcFragment fragment;

    QcLookOdClickListener(OrderQcFragment_ViewBinding binder, OrderQcFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }


    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
