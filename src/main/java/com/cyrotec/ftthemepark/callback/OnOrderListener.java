package com.cyrotec.ftthemepark.callback;

import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;

/**
 * Implemented by the hosts of the older order lists, which open the order a list item stands for.
 */
public interface OnOrderListener {
    void onOrder(OrderDetailsModel model, boolean openDirect);
}
