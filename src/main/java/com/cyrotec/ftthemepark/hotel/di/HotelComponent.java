/*
 * Dagger subcomponent built from a HotelModule; each inject method fills the @Inject members of
 * one of three activities, with @FragmentScoped bindings shared within one component instance.
 */
package com.cyrotec.ftthemepark.hotel.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.hotel.submit.SubmitHotelOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {HotelModule.class})
public interface HotelComponent {

    void inject(HotelMainActivity activity);

    void inject(SubmitHotelOrderActivity activity);

    void inject(MyOrderHotelDetailActivity activity);
}
