/*
 * Routes a recycler item click to FoodFragment.dispatchOrder, with the clicked data cast to
 * OrderDetailsModel and true as the second argument.
 */
package com.cyrotec.ftthemepark.order;

import android.view.View;

import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

class FoodItemClickListener implements BaseEvent.OnItemClickListener {
    private final FoodFragment fragment;

    FoodItemClickListener(FoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, Object data, int position) {
        // A clicked item that is not an OrderDetailsModel makes the cast throw.
        this.fragment.dispatchOrder((OrderDetailsModel) data, true);
    }
}
