/*
 * Builds a ServiceFacDetailPresenter on each get(). It takes the view, the api and the boxed
 * facility id from their providers, unboxes the id with intValue and calls the constructor. It
 * then hands the new object to membersInjector, which sets settings and calls attachView. This
 * order is required, since attachView uses the view that the constructor stored.
 */
package com.cyrotec.ftthemepark.servicefacdetai.presenter;

import com.cyrotec.ftthemepark.servicefacdetai.api.ServiceFacApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceFacDetailPresenter_Factory implements Factory<ServiceFacDetailPresenter> {
  private final MembersInjector<ServiceFacDetailPresenter> membersInjector;

  private final Provider<ServiceFacContract.View> viewProvider;

  private final Provider<ServiceFacApi> apiProvider;

  private final Provider<Integer> facilitiesIdProvider;

  public ServiceFacDetailPresenter_Factory(
      MembersInjector<ServiceFacDetailPresenter> membersInjector,
      Provider<ServiceFacContract.View> viewProvider,
      Provider<ServiceFacApi> apiProvider,
      Provider<Integer> facilitiesIdProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.facilitiesIdProvider = facilitiesIdProvider;
  }

  /**
   * A null Integer from facilitiesIdProvider would throw on intValue before any presenter exists.
   */
  @Override
  public ServiceFacDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ServiceFacDetailPresenter(
            viewProvider.get(), apiProvider.get(), facilitiesIdProvider.get().intValue()));
  }

  public static Factory<ServiceFacDetailPresenter> create(
      MembersInjector<ServiceFacDetailPresenter> membersInjector,
      Provider<ServiceFacContract.View> viewProvider,
      Provider<ServiceFacApi> apiProvider,
      Provider<Integer> facilitiesIdProvider) {
    return new ServiceFacDetailPresenter_Factory(
        membersInjector, viewProvider, apiProvider, facilitiesIdProvider);
  }
}
