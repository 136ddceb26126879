/*
 * Click handler that retries loading order details on the fragment it was built with.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.view.View;

class OrderDetailsClickListener implements android.view.View.OnClickListener {

    final OrderDetailsFragment fragment;

    OrderDetailsClickListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        // Passes false to isNetShow before loadDetails, so that state is reset before the reload
        // starts.
        fragment.isNetShow(false);
        fragment.loadDetails();
    }
}
