/*
 * Dagger factory for the order list presenter. Each get() builds a new OrderListPresenterImpl from
 * the current view and api providers, then passes it through the members injector, which calls
 * attachView. create is the static entry point that wires the injector and providers together.
 */
package com.cyrotec.ftthemepark.order.mvp;

import com.cyrotec.ftthemepark.order.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderListPresenterFactory implements Factory<OrderListPresenterImpl> {
  private final MembersInjector<OrderListPresenterImpl> membersInjector;

  private final Provider<OrderListContract.View> viewProvider;

  private final Provider<OrderApi> apiProvider;

  public OrderListPresenterFactory(
      MembersInjector<OrderListPresenterImpl> membersInjector,
      Provider<OrderListContract.View> viewProvider,
      Provider<OrderApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderListPresenterImpl get() {
    // Construction must come first, because attachView reads the view field set by the
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new OrderListPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<OrderListPresenterImpl> create(
      MembersInjector<OrderListPresenterImpl> membersInjector,
      Provider<OrderListContract.View> viewProvider,
      Provider<OrderApi> apiProvider) {
    return new OrderListPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
