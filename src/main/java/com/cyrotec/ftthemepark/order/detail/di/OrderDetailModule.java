/*
 * Dagger module for the order detail screens: one module type serves three screens, with each
 * constructor storing one screen's view, and OrderDetailApi is built from the shared Retrofit.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.BookingDetailContract;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining.DiningContract;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.TicketDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OrderDetailModule {

    /**
     * Only the field set by the chosen constructor is non-null. Requesting another view returns
     * null, which the view factories turn into a NullPointerException; for example, a module built
     * with a DiningContract.View fails if a ticket view is requested. A view that implements two
     * of these contracts makes the constructor call ambiguous and needs a cast.
     */
    private TicketDetailContract.MyOrderTicketDetailContractView ticketView;
    private DiningContract.View diningView;
    private BookingDetailContract.View bookingView;

    public OrderDetailModule(TicketDetailContract.MyOrderTicketDetailContractView ticketView){
        this.ticketView = ticketView;
    }

    public OrderDetailModule(DiningContract.View diningView){
        this.diningView = diningView;
    }

    public OrderDetailModule(BookingDetailContract.View bookingView) {
        this.bookingView = bookingView;
    }

    @FragmentScoped
    @Provides
    OrderDetailApi provideOrderDetailApi(Retrofit retrofit){
        return retrofit.create(OrderDetailApi.class);
    }

    @FragmentScoped
    @Provides
    TicketDetailContract.MyOrderTicketDetailContractView provideTicketView(){
        return ticketView;
    }

    @FragmentScoped
    @Provides
    DiningContract.View provideDiningView(){
        return diningView;
    }

    @FragmentScoped
    @Provides
    BookingDetailContract.View provideBookingView() {
        return bookingView;
    }
}
