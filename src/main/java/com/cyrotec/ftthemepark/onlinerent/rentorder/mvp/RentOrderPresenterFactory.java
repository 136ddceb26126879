/*
 * Builds a RentOrderPresenter for Dagger. Each get() takes one view and one RentOrderView from the
 * providers held since construction, passes both to the presenter's constructor, then runs the
 * members injector on the new object before returning it.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

import com.cyrotec.ftthemepark.onlinerent.rentorder.data.RentOrderView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentOrderPresenterFactory implements Factory<RentOrderPresenter> {
  private final MembersInjector<RentOrderPresenter> rentOrderPresenterMembersInjector;

  private final Provider<RentOrderContract.View> viewProvider;

  private final Provider<RentOrderView> rentOrderViewProvider;

  public RentOrderPresenterFactory(
      MembersInjector<RentOrderPresenter> rentOrderPresenterMembersInjector,
      Provider<RentOrderContract.View> viewProvider,
      Provider<RentOrderView> rentOrderViewProvider) {
    this.rentOrderPresenterMembersInjector = rentOrderPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.rentOrderViewProvider = rentOrderViewProvider;
  }

  @Override
  public RentOrderPresenter get() {
    // Members injection runs only after the constructor returns, so the injector, such as this
    // package's one that calls setupListeners, works on a fully built presenter.
    return MembersInjectors.injectMembers(
        rentOrderPresenterMembersInjector,
        new RentOrderPresenter(viewProvider.get(), rentOrderViewProvider.get()));
  }

  /**
   * A static route to the constructor that returns the factory as the Factory interface type.
   */
  public static Factory<RentOrderPresenter> create(
      MembersInjector<RentOrderPresenter> rentOrderPresenterMembersInjector,
      Provider<RentOrderContract.View> viewProvider,
      Provider<RentOrderView> rentOrderViewProvider) {
    return new RentOrderPresenterFactory(rentOrderPresenterMembersInjector, viewProvider, rentOrderViewProvider);
  }
}
