/*
 * Dagger factory that builds a new DiningPresenter on every get(). It reads the view and
 * OrderDetailApi from their providers, then passes the instance through the members injector,
 * which calls attachPresenter.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining;

import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiningPresenterFactory implements Factory<DiningPresenter> {
  /**
   * Runs the presenter's method injection after construction.
   */
  private final MembersInjector<DiningPresenter> membersInjector;

  private final Provider<DiningContract.View> viewProvider;

  /**
   * Supplies the OrderDetailApi that is passed to the constructor.
   */
  private final Provider<OrderDetailApi> serviceProvider;

  public DiningPresenterFactory(
      MembersInjector<DiningPresenter> membersInjector,
      Provider<DiningContract.View> viewProvider,
      Provider<OrderDetailApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DiningPresenter get() {
    // The order matters: the constructor runs first, then injectMembers, so attachPresenter acts
    // on a complete presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DiningPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<DiningPresenter> create(
      MembersInjector<DiningPresenter> membersInjector,
      Provider<DiningContract.View> viewProvider,
      Provider<OrderDetailApi> serviceProvider) {
    return new DiningPresenterFactory(membersInjector, viewProvider, serviceProvider);
  }
}
