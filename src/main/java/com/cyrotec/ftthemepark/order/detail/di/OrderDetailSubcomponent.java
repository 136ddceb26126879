/*
 * Fragment-scoped Dagger subcomponent shared by the ticket, dining and booking order detail
 * activities. Each inject overload fills that activity's injected fields from OrderDetailModule,
 * so the module passed in must have been built with the view that activity needs.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = OrderDetailModule.class)
public interface OrderDetailSubcomponent {

    void inject(MyOrderTicketDetailActivity myOrderTicketDetailActivity);

    void inject(MyOrderDiningDetailActivity myOrderDiningDetailActivity);

    void inject(MyOrderBookingDetailActivity myOrderBookingDetailActivity);

}
