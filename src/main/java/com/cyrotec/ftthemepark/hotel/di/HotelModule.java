/*
 * Supplies the hotel Retrofit client and one MVP view to the hotel subcomponent. Each constructor
 * stores only its own view, so the other two view fields stay null. Asking for a view binding
 * whose field was never set fails in the generated factory's null check.
 */
package com.cyrotec.ftthemepark.hotel.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.hotel.api.HotelApi;
import com.cyrotec.ftthemepark.hotel.mvp.HotelContract;
import com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HotelModule {

    /**
     * Set only by the HotelContract.View constructor.
     */
    private HotelContract.View hotelView;

    private HotelOrderContract.HotelOrderView orderView;

    /**
     * Uses the fully qualified name because an import already brings in the order package's
     * HotelOrderContract, which has the same simple name.
     */
    private com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderContract.HotelOrderView submitView;

    public HotelModule(HotelContract.View hotelView) {
        this.hotelView = hotelView;
    }

    @FragmentScoped
    @Provides
    public HotelApi provideHotelApi(Retrofit retrofit) {
        // Scoped, so one generated client is shared per component instance.
        return retrofit.create(HotelApi.class);
    }

    @FragmentScoped
    @Provides
    public HotelContract.View provideHotelView() {
        // Returns null when the module was built with either order-view constructor.
        return hotelView;
    }

    public HotelModule(com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderContract.HotelOrderView orderView) {
        this.orderView = orderView;
    }

    public HotelModule(com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderContract.HotelOrderView submitView) {
        this.submitView = submitView;
    }

    @FragmentScoped
    @Provides
    public HotelOrderContract.HotelOrderView provideOrderView() {
        return orderView;
    }

    @FragmentScoped
    @Provides
    public com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderContract.HotelOrderView provideSubmitView() {
        return submitView;
    }
}
