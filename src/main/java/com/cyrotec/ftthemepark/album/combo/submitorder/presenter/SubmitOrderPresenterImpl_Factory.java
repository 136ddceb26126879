/*
 * Builds a presenter each time get is called, taking the view and PhotoApi from their providers
 * and passing them to the constructor. It then hands the new instance to the members injector, so
 * attachPresenter runs before the caller receives it. The static create method wires the three
 * dependencies into a new factory.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder.presenter;

import com.cyrotec.ftthemepark.photo.api.PhotoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitOrderPresenterImpl_Factory implements Factory<SubmitOrderPresenterImpl> {
  private final MembersInjector<SubmitOrderPresenterImpl> membersInjector;

  private final Provider<SubmitOrderContract.SubmitOrderView> viewProvider;

  private final Provider<PhotoApi> serviceProvider;

  public SubmitOrderPresenterImpl_Factory(
      MembersInjector<SubmitOrderPresenterImpl> membersInjector,
      Provider<SubmitOrderContract.SubmitOrderView> viewProvider,
      Provider<PhotoApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubmitOrderPresenterImpl get() {
    // Construction happens first and member injection second; this order lets attachPresenter see
    // a fully set view. No instance is cached, so every get returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SubmitOrderPresenterImpl(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<SubmitOrderPresenterImpl> create(
      MembersInjector<SubmitOrderPresenterImpl> membersInjector,
      Provider<SubmitOrderContract.SubmitOrderView> viewProvider,
      Provider<PhotoApi> serviceProvider) {
    return new SubmitOrderPresenterImpl_Factory(membersInjector, viewProvider, serviceProvider);
  }
}
