/*
 * Captures ResultPageBean<List<MyOrderListBean>> as a runtime type for Gson; loadFromCache creates
 * it when parsing a cached order page.
 */
package com.cyrotec.ftthemepark.order.mvp;

import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;

import java.util.List;

class OrderListTypeToken extends TypeToken<ResultPageBean<List<MyOrderListBean>>> {

    private final OrderListPresenterImpl presenter;

    OrderListTypeToken(OrderListPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
