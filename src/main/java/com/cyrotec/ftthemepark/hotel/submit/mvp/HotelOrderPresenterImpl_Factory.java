/*
 * Builds HotelOrderPresenterImpl for Dagger. Each get call takes the view and HotelApi from their
 * providers and runs the constructor. It then passes the new object through the members injector
 * before returning it.
 */
package com.cyrotec.ftthemepark.hotel.submit.mvp;

import com.cyrotec.ftthemepark.hotel.api.HotelApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotelOrderPresenterImpl_Factory implements Factory<HotelOrderPresenterImpl> {
  private final MembersInjector<HotelOrderPresenterImpl> membersInjector;
  private final Provider<HotelOrderContract.HotelOrderView> viewProvider;
  private final Provider<HotelApi> apiProvider;

  public HotelOrderPresenterImpl_Factory(MembersInjector<HotelOrderPresenterImpl> membersInjector,
      Provider<HotelOrderContract.HotelOrderView> viewProvider, Provider<HotelApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HotelOrderPresenterImpl get() {
    // The order matters: the constructor must finish before injectMembers, because member
    // injection calls attachView, which uses the view set in the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new HotelOrderPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<HotelOrderPresenterImpl> create(
      MembersInjector<HotelOrderPresenterImpl> membersInjector,
      Provider<HotelOrderContract.HotelOrderView> viewProvider,
      Provider<HotelApi> apiProvider) {
    return new HotelOrderPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
  }
}
