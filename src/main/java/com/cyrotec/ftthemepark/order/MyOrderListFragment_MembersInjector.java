/*
 * Fills MyOrderListFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment with a NullPointerException before it assigns presenterProvider.get(), and create wraps
 * a provider in a new injector.
 */
package com.cyrotec.ftthemepark.order;

import com.cyrotec.ftthemepark.order.mvp.OrderListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListFragment_MembersInjector implements MembersInjector<MyOrderListFragment> {
  private final Provider<OrderListPresenterImpl> presenterProvider;

  public MyOrderListFragment_MembersInjector(Provider<OrderListPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderListFragment> create(
      Provider<OrderListPresenterImpl> presenterProvider) {
    return new MyOrderListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check.
   */
  public static void injectPresenter(
      MyOrderListFragment instance, Provider<OrderListPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
